/*
 * Saves one notification id string in a private SharedPreferences file and reads it back; the file
 * name and key both come from string resources, so both methods address one entry.
 */
package com.fenlebex.paymentlinks

import android.content.Context

class NotificationPreference {

    companion object {
        fun setNotificationInPreference(context: Context, id: String) {
            val sharePreference = context.getSharedPreferences(
                context.getString(R.string.NOTIFICATION_PREFERENCE_NAME), Context.MODE_PRIVATE
            )
            // Each save overwrites the previous id.
            sharePreference.edit().putString(
                context.getString(R.string.NOTIFICATION_KEY_ID), id
            ).apply()
        }

        fun getNotificationPreference(context: Context): String? {
            val sharePreference = context.getSharedPreferences(
                context.getString(R.string.NOTIFICATION_PREFERENCE_NAME), Context.MODE_PRIVATE
            )
            // Null until an id has been saved.
            return sharePreference.getString(
                context.getString(R.string.NOTIFICATION_KEY_ID), null
            )
        }
    }
}
