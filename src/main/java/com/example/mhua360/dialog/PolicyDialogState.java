/*
 * Groups an Activity, a Dialog and the policy-and-privacy layout binding as public mutable fields
 * with no behavior; each stays null until assigned.
 */
package com.example.mhua360.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.example.mhua360.databinding.DialogUserPolicyAndPrivacyLayoutBinding;

public final class PolicyDialogState {
    public Activity activity;
    public Dialog dialog;
    public DialogUserPolicyAndPrivacyLayoutBinding binding;
}
