/*
 * Stands in for com.stella.design.support.DesignSupportActivity, the host app's design-support
 * activity base (outside code that no registry serves). Callers only need it to be a
 * FragmentActivity: they pass it to FragmentStateAdapter and cast the host activity to it. The
 * colours and drawables its R is asked for live in src/main/res.
 */
package com.stella.design.support;

import androidx.appcompat.app.AppCompatActivity;

public class DesignSupportActivity extends AppCompatActivity {
}
