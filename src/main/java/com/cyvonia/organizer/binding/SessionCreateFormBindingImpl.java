/*
 * Keeps a Session and the form's text inputs, state spinner and two included time pickers in step
 * in both directions. setSession stores the session and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes those flags and copies the session's values into the views; on 0x2 it also
 * installs the per-field listener objects, which read the session again on each edit and write the
 * new text back. Spinner selections come back through onItemSelected. The pickers are contained
 * bindings: their values and labels are set here and are applied when this pass runs their
 * bindings at the end.
 */
package com.cyvonia.organizer.binding;

import com.cyvonia.organizer.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.session.Session;
import com.cyvonia.organizer.generated.callback.ItemSelectedListener;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Two-way form over a Session: 13 text fields, a state spinner and two included time pickers.
 * Dirty bits: 0x1 session set, 0x2 full invalidation, which is also when listeners get installed.
 */
public class SessionCreateFormBindingImpl extends SessionCreateFormBinding implements ItemSelectedListener.ItemSelectedCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 slots: 0 root layout, 1 to 13 bound views, 14 and 15 the pickers, 16 to 19 input
        // layouts found by id. The count must match mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both pickers are included inside slot 2, timeLayout, and their bindings land in slots 14
        // and 15.
        sIncludes.setIncludes(2,
                new String[]{"starts_at_time_picker", "ends_at_time_picker"},
                new int[]{14, 15},
                new int[]{R.layout.starts_at_time_picker,
                        R.layout.ends_at_time_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slides_url_layout, 16);
        sViewsWithIds.put(R.id.audio_url_layout, 17);
        sViewsWithIds.put(R.id.video_url_layout, 18);
        sViewsWithIds.put(R.id.signup_url_layout, 19);
    }

    // listeners last handed to the included pickers
    private InverseBindingListener boundStartsAtListener;
    private InverseBindingListener boundEndsAtListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener audioUrlListener = new SessionCreateFormAudioUrlListener(this);
    private InverseBindingListener commentsListener = new SessionCreateFormCommentsListener(this);
    private InverseBindingListener languageListener = new SessionCreateFormLanguageListener(this);
    private InverseBindingListener levelListener = new SessionCreateFormLevelListener(this);
    private InverseBindingListener longAbstractListener = new SessionCreateFormLongAbstractListener(this);
    /**
     * Picker listeners react to property changes in the included bindings, not to text edits.
     */
    private ViewDataBinding.PropertyChangedInverseListener startsAtPickerListener = new SessionCreateFormStartsAtListener(this, 1);
    /**
     * Both picker listeners are built with property id 1, the property on the included picker
     * binding whose change runs their onChange.
     */
    private ViewDataBinding.PropertyChangedInverseListener endsAtPickerListener = new SessionCreateFormEndsAtListener(this, 1);
    private InverseBindingListener titleListener = new SessionCreateFormTitleListener(this);
    private InverseBindingListener shortAbstractListener = new SessionCreateFormShortAbstractListener(this);
    private InverseBindingListener signupUrlListener = new SessionCreateFormSignupUrlListener(this);
    private InverseBindingListener slidesUrlListener = new SessionCreateFormSlidesUrlListener(this);
    private InverseBindingListener subtitleListener = new SessionCreateFormSubtitleListener(this);
    private InverseBindingListener videoUrlListener = new SessionCreateFormVideoUrlListener(this);
    // state
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout timeLayout;
    /**
     * Package-private, so the picker listeners in this package can read the current picker value
     * straight from these bindings.
     */
    final StartsAtTimePickerBinding startsAtPicker;
    final EndsAtTimePickerBinding endsAtPicker;
    /**
     * Spinner selection callback. The id 1 passed at creation comes back as the first argument of
     * onItemSelected.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback5;

    /**
     * mapBindings walks root and fills a 20-element array following the slot layout set up in the
     * static block; the private constructor then takes views from it by index.
     */
    public SessionCreateFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the superclass is the local field count: this binding observes no fields, so
     * onFieldChange has nothing to handle.
     */
    private SessionCreateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[11]
                , (TextInputLayout) bindings[17]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[19]
                , (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[16]
                , (AppCompatSpinner) bindings[6]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[12]
                , (TextInputLayout) bindings[18]
        );
        // Each bound view's tag is cleared once the view is taken from the array; the four input
        // layouts found by id are not touched.
        this.audioUrlInput.setTag(null);
        this.commentsInput.setTag(null);
        this.languageInput.setTag(null);
        this.levelInput.setTag(null);
        this.longAbstractInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeLayout = (LinearLayout) bindings[2];
        this.timeLayout.setTag(null);
        this.startsAtPicker = (StartsAtTimePickerBinding) bindings[14];
        // Each picker becomes a child binding, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.startsAtPicker);
        this.endsAtPicker = (EndsAtTimePickerBinding) bindings[15];
        setContainedBinding(this.endsAtPicker);
        this.titleInput.setTag(null);
        this.shortAbstractInput.setTag(null);
        this.signupUrlInput.setTag(null);
        this.slidesUrlInput.setTag(null);
        this.stateSpinner.setTag(null);
        this.subtitleInput.setTag(null);
        this.videoUrlInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemSelectedListener(this, 1);
        // Invalidate all binding targets.
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of ORing drops a pending 0x1, and nothing is lost: 0x2 alone makes
     * executeBindings reread every value as well as reinstall the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The pickers are invalidated too, so a full rebind also refreshes their own contents.
        startsAtPicker.invalidateAll();
        endsAtPicker.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked under the lock first and the pickers outside it; a
     * dirty bit here or work in either picker gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either picker counts as pending for the whole form.
        if (startsAtPicker.hasPendingBindings()) {
            return true;
        }
        if (endsAtPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no observed fields, the empty switch always falls through and false is returned, so no
     * observable change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The field is written before the flag, so a pass that sees 0x1 also sees the new session.
     * Null is accepted: the next pass sets every text input to null and gives null to both
     * pickers.
     */
    @Override
    public void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    /**
     * Works only from the snapshot of the flags, so a setSession during the pass leaves its bit
     * for a later pass. Example: after setSession alone the snapshot is 0x1. Since 0x1 & 0x3 is
     * nonzero, all values are pushed, but 0x1 & 0x2 is zero, so the listeners are left in place.
     * After invalidateAll the snapshot is 0x2 and both blocks run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every step of this pass uses the same session even if the
        // field is replaced meanwhile.
        Session session = this.session;
        String sessionSubtitle = null;
        String sessionLongAbstract = null;
        String sessionFormattedLevel = null;
        String sessionVideoUrl = null;
        String sessionSlidesUrl = null;
        Integer sessionLevel = null;
        String sessionEndsAt = null;
        String sessionSignupUrl = null;
        String sessionComments = null;
        String sessionAudioUrl = null;
        String sessionLanguage = null;
        String sessionTitle = null;
        String sessionStartsAt = null;
        String sessionShortAbstract = null;

        // 0x3 is 0x1 plus 0x2: values are read on a new session or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null session every local stays null, so each input shows null text and both
            // pickers receive null.
            if (session != null) {
                sessionSubtitle = session.getSubtitle();
                sessionLongAbstract = session.getLongAbstract();
                sessionVideoUrl = session.getVideoUrl();
                sessionLevel = session.getLevel();
                sessionSignupUrl = session.getSignupUrl();
                sessionShortAbstract = session.getShortAbstract();
                sessionEndsAt = session.getEndsAt();
                sessionLanguage = session.getLanguage();
                sessionComments = session.getComments();
                sessionAudioUrl = session.getAudioUrl();
                sessionTitle = session.getTitle();
                sessionStartsAt = session.getStartsAt();
                sessionSlidesUrl = session.getSlidesUrl();
            }
            // Runs even with no session, so integerToString receives a null level.
            sessionFormattedLevel = BindingAdapters.integerToString(sessionLevel);
        }
        // Uses the same mask as the read above, so values are applied only in a pass that has just
        // read them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.audioUrlInput, sessionAudioUrl);
            TextViewBindingAdapter.setText(this.commentsInput, sessionComments);
            TextViewBindingAdapter.setText(this.languageInput, sessionLanguage);
            TextViewBindingAdapter.setText(this.levelInput, sessionFormattedLevel);
            TextViewBindingAdapter.setText(this.longAbstractInput, sessionLongAbstract);
            // Values are only stored in the pickers here and reach their views when
            // executeBindingsOn runs below.
            this.startsAtPicker.setValue(sessionStartsAt);
            // The end picker is written through setText and SessionCreateFormEndsAtListener reads
            // it back with getText; the start picker pairs setValue with getValue.
            this.endsAtPicker.setText(sessionEndsAt);
            TextViewBindingAdapter.setText(this.titleInput, sessionTitle);
            TextViewBindingAdapter.setText(this.shortAbstractInput, sessionShortAbstract);
            TextViewBindingAdapter.setText(this.signupUrlInput, sessionSignupUrl);
            TextViewBindingAdapter.setText(this.slidesUrlInput, sessionSlidesUrl);
            TextViewBindingAdapter.setText(this.subtitleInput, sessionSubtitle);
            TextViewBindingAdapter.setText(this.videoUrlInput, sessionVideoUrl);
        }
        // Watchers and listeners go in only on a full rebind, not each time a session is set,
        // because they read session when each edit happens.
        if ((dirtyFlags & 0x2L) != 0) {
            // The before, on and after callbacks are null, so the only reaction to an edit is the
            // inverse listener writing into the session.
            TextViewBindingAdapter.setTextWatcher(this.audioUrlInput, null, null, null, audioUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.commentsInput, null, null, null, commentsListener);
            TextViewBindingAdapter.setTextWatcher(this.languageInput, null, null, null, languageListener);
            TextViewBindingAdapter.setTextWatcher(this.levelInput, null, null, null, levelListener);
            TextViewBindingAdapter.setTextWatcher(this.longAbstractInput, null, null, null, longAbstractListener);
            // Passing the recorded listener lets the library detach it from the picker before
            // attaching the current one. On the first full pass it is null, so only the attach
            // happens.
            ViewDataBinding.setBindingInverseListener(this.startsAtPicker, boundStartsAtListener, startsAtPickerListener);
            // Labels come from string resources through the root view. They are set on full
            // rebinds alone because they do not depend on the session.
            this.startsAtPicker.setLabel(getRoot().getResources().getString(R.string.starts_at));
            ViewDataBinding.setBindingInverseListener(this.endsAtPicker, boundEndsAtListener, endsAtPickerListener);
            this.endsAtPicker.setLabel(getRoot().getResources().getString(R.string.ends_at));
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleListener);
            b.a.a.a.a.a.a_2.a(this.titleInput, true, null, false);
            TextViewBindingAdapter.setTextWatcher(this.shortAbstractInput, null, null, null, shortAbstractListener);
            TextViewBindingAdapter.setTextWatcher(this.signupUrlInput, null, null, null, signupUrlListener);
            TextViewBindingAdapter.setTextWatcher(this.slidesUrlInput, null, null, null, slidesUrlListener);
            // The two nulls mean there is no nothing-selected handler and no inverse listener;
            // selections reach onItemSelected through mCallback5.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.stateSpinner, mCallback5, null, null);
            TextViewBindingAdapter.setTextWatcher(this.subtitleInput, null, null, null, subtitleListener);
            TextViewBindingAdapter.setTextWatcher(this.videoUrlInput, null, null, null, videoUrlListener);
        }
        // Recorded after installing, so the next full pass removes exactly these before adding
        // others.
        if ((dirtyFlags & 0x2L) != 0) {
            this.boundStartsAtListener = startsAtPickerListener;
            this.boundEndsAtListener = endsAtPickerListener;
        }
        // Pickers run last, so they apply the values and label set earlier in this pass.
        executeBindingsOn(startsAtPicker);
        executeBindingsOn(endsAtPicker);
    }

    // callback impls
    @Override
    public final void onItemSelected(int callbackArg0, AdapterView callbackArg1, View callbackArg2, int callbackArg3, long callbackArg4) {
        // Writes the selected item's text into the session's state. Nothing is written when the
        // session, the adapter view or the item at that position is null.
        Session session = this.session;
        // session != null
        boolean sessionJavaLangObjectNull = false;

        // callbackArg0 is the id 1 given to mCallback5 and is not checked, since this is the
        // binding's single callback; callbackArg3 is the position of the selected item.
        sessionJavaLangObjectNull = (session) != (null);
        if (sessionJavaLangObjectNull && callbackArg1 != null) {
            callbackArg1.getItemAtPosition(callbackArg3);
            if (callbackArg1.getItemAtPosition(callbackArg3) != null) {
                callbackArg1.getItemAtPosition(callbackArg3).toString();
                // The item's toString() is stored as the state, so the spinner adapter's items
                // decide the exact text.
                session.setState(callbackArg1.getItemAtPosition(callbackArg3).toString());
            }
        }
    }

    /**
     * Only BR.session is accepted and returns true; any other id returns false and changes
     * nothing. A value that is not a Session fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.session == variableId) {
            setSession((Session) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Gives the picker listeners of this package (SessionCreateFormStartsAtListener, SessionCreateFormEndsAtListener)
     * a superclass they can reach: ViewDataBinding's own is protected.
     */
    abstract static class PropertyChangedInverseListener extends ViewDataBinding.PropertyChangedInverseListener {
        /**
         * fieldId is the property id on the included picker binding whose change runs onChange;
         * both subclasses receive 1 from the form.
         */
        PropertyChangedInverseListener(int fieldId) {
            super(fieldId);
        }
    }
}
