/*
 * Implements the e-mail request screen binding. The static tables map the layout into seven slots,
 * one of which holds an embedded auth URL container binding. The private constructor wires the
 * views and two click callbacks, then forces a full rebind. Data flows out through
 * setEmailRequest, which sets dirty bit 0x2, and flows back in through StartFragmentEmailListener,
 * which writes typed text into the request. executeBindings reads and clears dirtyFlags under the
 * object lock, applies text, installs one-time listeners on a full pass, and finally runs the
 * container's own bindings.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.auth.model.EmailRequest;
import com.cyvonia.organizer.generated.callback.ButtonClickListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds an EmailRequest's email two ways to emailInput, and routes editor-done and the included
 * form's submit to submitButton.
 */
public class StartFragmentBindingImpl extends StartFragmentBinding implements ButtonClickListener.ButtonClickCallback {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Seven slots: root 0, linear layout 1, emailInput 2, progressContainer 3, included
        // auth_url_container 4, email layout 5, start button 6.
        includes = new IncludedLayouts(
                7);
        // The include sits inside slot 1, the LinearLayout, and its binding goes into slot 4. The
        // layout id lets mapBindings create the nested binding for that layout.
        includes.setIncludes(1,
                new String[]{"auth_url_container"},
                new int[]{4},
                new int[]{R.layout.auth_url_container});
        viewIds = new SparseIntArray();
        // Views without binding tags are found by id; slot 5 becomes emailLayout and slot 6
        // becomes submitButton.
        viewIds.put(R.id.email_layout, 5);
        viewIds.put(R.id.btnStart, 6);
    }

    /**
     * Created during field initialisation, before the constructor body, so it exists when the
     * first executeBindings() installs the text watcher.
     */
    private InverseBindingListener emailInputTextAttrChanged = new StartFragmentEmailListener(this);

    private final CoordinatorLayout coordinatorLayout;

    /**
     * Kept only so its tag can be cleared in the constructor; no binding step touches it
     * afterward.
     */
    private final LinearLayout mboundView1;

    /**
     * Both are ButtonClickListener instances that call back into onClick, with id 2 for submit and
     * id 1 for start.
     */
    private final Runnable onSubmitClick;
    private final Runnable onStartClick;
    /**
     * All bits are set until invalidateAll() at the end of the constructor replaces them with 0x8.
     */
    private long dirtyFlags = -1L;
    public StartFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    @Override
    public void setEmailRequest(EmailRequest emailRequest) {
        this.emailRequest = emailRequest;
        synchronized (this) {
            // Bit 0x2 marks the request as changed; 0x8 is the full-rebind bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cyvonia.organizer.BR.emailRequest);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The request is read once into a local, so the null check and getEmail use the same
        // object.
        EmailRequest emailRequest = this.emailRequest;
        java.lang.String emailRequestEmail = null;

        // 0xa means the request changed (0x2) or a full rebind was requested (0x8). A null request
        // clears the input text.
        if ((dirtyFlags & 0xaL) != 0) {
            // read emailRequest != null ? emailRequest.email : null
            if (emailRequest != null) {
                emailRequestEmail = emailRequest.getEmail();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            dirtyFlags |= 0x10L;
        }
        // Example: after setEmailRequest, dirtyFlags is 0x2, which passes this test, so the text
        // is set to the new email. When only the container changed, dirtyFlags is 0x1, neither
        // test passes, and only the container is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter leaves the view alone when the text already matches, so writing the
            // model back does not loop with the watcher installed below.
            TextViewBindingAdapter.setText(this.emailInput, emailRequestEmail);
        }
        // One-time wiring that runs only on a full rebind: the done-key action, the two-way text
        // watcher, and the hidden URL container with its submit callback. Setting a new
        // EmailRequest does not re-run it.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes onStartClick, callback id 1, so the editor action ends up in onClick and
            // clicks submitButton.
            BindingAdapters.bindAction(this.emailInput, onStartClick);
            // The three plain callback slots are null; only the inverse listener is attached, so
            // every text change runs StartFragmentEmailListener.onChange.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextAttrChanged);
            b.a.a.a.a.a.b_2.a(this.emailInput, "email", null, false);
            this.authUrlContainer.getRoot().setVisibility(View.GONE);
            // The handler is onSubmitClick, callback id 2, which also clicks submitButton.
            this.authUrlContainer.setClickHandler(onSubmitClick);
        }
        // Runs the included container's own pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(authUrlContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included container has unbound changes.
        if (authUrlContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so its next pass re-applies everything together
        // with this one.
        authUrlContainer.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included container; the 1 passed to super reserves that
                // single slot.
                return onChangeAuthUrlContainer((com.cyvonia.organizer.binding.AuthUrlContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAuthUrlContainer(com.cyvonia.organizer.binding.AuthUrlContainerBinding AuthUrlContainer,
                                             int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding dirties this one; other ids return false.
            case 0: {
                synchronized(this) {
                    // Bit 0x1 matches none of this class's masks, so the pass it triggers only
                    // re-runs the container's bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private StartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 6 (btnStart) becomes submitButton
        // and slot 2 becomes emailInput.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[6]
                , (AppCompatAutoCompleteTextView) bindings[2]
                , (TextInputLayout) bindings[5]
                , (FrameLayout) bindings[3]
                , (com.cyvonia.organizer.binding.AuthUrlContainerBinding) bindings[4]
        );
        this.emailInput.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // listeners
        onSubmitClick = new ButtonClickListener(this, 2);
        // Created before invalidateAll, so the full pass it schedules has both callbacks ready to
        // install.
        onStartClick = new ButtonClickListener(this, 1);
        invalidateAll();
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId){
        // Both ids click submitButton, so pressing done on the email field and submitting the URL
        // form both act like tapping submit. A null submitButton makes the click a no-op.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // submitButton != null
                boolean submitButtonJavaLangObjectNull = false;
                // submitButton
                Button submitButton = null;

                // Copying the field to a local keeps the null check and the call on the same
                // reference.
                submitButton = this.submitButton;

                submitButtonJavaLangObjectNull = (submitButton) != (null);
                if (submitButtonJavaLangObjectNull) {


                    // performClick runs the button's own click listener as if the user had tapped
                    // it.
                    submitButton.performClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // submitButton != null
                boolean submitButtonJavaLangObjectNull = false;
                // submitButton
                Button submitButton = null;

                submitButton = this.submitButton;

                submitButtonJavaLangObjectNull = (submitButton) != (null);
                if (submitButtonJavaLangObjectNull) {


                    submitButton.performClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a non-EmailRequest value for this id
        // fails the cast.
        if (com.cyvonia.organizer.BR.emailRequest == variableId) {
            setEmailRequest((EmailRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
