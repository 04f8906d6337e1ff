/*
 * Checks that NotificationPreference stores one value that each save replaces: nothing is read
 * before the first save, and after saving "first" and then "42", only "42" comes back.
 */
package com.fenlebex.paymentlinks

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationPreferenceTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun savesTheIdAndReadsTheLastOneBack() {
        assertNull(NotificationPreference.getNotificationPreference(context))

        NotificationPreference.setNotificationInPreference(context, "first")
        NotificationPreference.setNotificationInPreference(context, "42")

        assertEquals("42", NotificationPreference.getNotificationPreference(context))
        // Reads the shared-preferences file directly, so the test also pins the file name and key
        // taken from the string resources.
        val file = context.getSharedPreferences(context.getString(R.string.NOTIFICATION_PREFERENCE_NAME), Context.MODE_PRIVATE)
        assertEquals("42", file.getString(context.getString(R.string.NOTIFICATION_KEY_ID), null))
    }
}
