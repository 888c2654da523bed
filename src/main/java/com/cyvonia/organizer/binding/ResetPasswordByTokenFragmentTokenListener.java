/*
 * Reached through the text watcher that the binding installs on tokenField. onChange reads that
 * field's text and stores it in the token currently held by the binding.
 */
package com.cyvonia.organizer.binding;

/**
 * Copies the text of tokenField into the bound token's token value whenever that field changes.
 */
class ResetPasswordByTokenFragmentTokenListener implements androidx.databinding.InverseBindingListener {
    final ResetPasswordByTokenFragmentBindingImpl binding;

    ResetPasswordByTokenFragmentTokenListener(ResetPasswordByTokenFragmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the text first, so the text reflects the edit that fired this change.
        String tokenText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.tokenField);
        // localize variables for thread safety
        // token
        com.cyvonia.organizer.data.auth.model.SubmitToken token = binding.token;
        // token != null
        boolean tokenjavaLangObjectNull = false;



        // The token is read into a local once, so the check and setToken act on one object even if
        // the binding's token is replaced in between.
        tokenjavaLangObjectNull = (token) != (null);
        // If no token is bound, the edit is dropped and the token keeps its last value.
        if (tokenjavaLangObjectNull) {


            token.setToken(tokenText);
        }
    }
}
