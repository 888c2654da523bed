/*
 * Pushes a Sponsor's fields into the form's text inputs and pulls edits back into the same Sponsor
 * through five InverseBindingListener objects. setSponsor and invalidateAll set dirty bits under
 * the lock and request a rebind. executeBindings takes and clears the bits, writes the texts when
 * 0x1 or 0x2 is set, and attaches the text watchers only when 0x2 is set. The listeners hold this
 * binding and read its sponsor field on each edit, so they always write into whatever sponsor is
 * currently bound.
 */
package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.sponsor.Sponsor;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds one Sponsor two-way to the sponsor form's inputs (name, URL, type, level, logo URL).
 */
public class SponsorCreateFormBindingImpl extends SponsorCreateFormBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 7 and 8 must match the TextInputLayout casts in the private constructor.
    viewsWithIds.put(R.id.nameLayout, 7);
    viewsWithIds.put(R.id.emailLayout, 8);
  }

  /**
   * All bits start set so the first executeBindings runs every branch. Bit 0x1 means the sponsor
   * changed, and 0x2 means a full rebind.
   */
  private long dirtyFlags = -1L;

  private final LinearLayout rootLayout;

  /**
   * Package-private so the type, level and logo URL listeners can read these inputs.
   */
  final TextInputEditText typeInput;

  final TextInputEditText levelInput;

  final TextInputEditText logoUrlInput;

  /**
   * Each listener keeps this binding and, when its watcher fires, copies one input's text into
   * sponsor.
   */
  private InverseBindingListener nameListener = new SponsorCreateFormNameListener(this);

  private InverseBindingListener urlListener = new SponsorCreateFormUrlListener(this);

  private InverseBindingListener typeListener = new SponsorCreateFormTypeListener(this);

  private InverseBindingListener levelListener = new SponsorCreateFormLevelListener(this);

  private InverseBindingListener logoListener = new SponsorCreateFormLogoUrlListener(this);

  public SponsorCreateFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the length of the bindings array, one more than the highest slot used, which is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts,
        viewsWithIds));
  }

  private SponsorCreateFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 name, 2 e-mail, 3 URL, 4 type, 5 level, 6 logo URL, 7 and 8 layouts.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[1],
        (TextInputEditText) bindings[2], (TextInputEditText) bindings[3],
        (TextInputLayout) bindings[7], (TextInputLayout) bindings[8]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    typeInput = (TextInputEditText) bindings[4];
    levelInput = (TextInputEditText) bindings[5];
    logoUrlInput = (TextInputEditText) bindings[6];
    nameInput.setTag(null);
    emailInput.setTag(null);
    urlInput.setTag(null);
    typeInput.setTag(null);
    levelInput.setTag(null);
    logoUrlInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * True from setSponsor or invalidateAll until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Always false because no observable fields are registered (local field count 0).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSponsor(Sponsor sponsor) {
    // The sponsor is stored before the bit is set, so the requested pass reads this sponsor or a
    // newer one.
    this.sponsor = sponsor;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.sponsor);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    java.lang.String name = null;
    java.lang.String url = null;
    java.lang.String type = null;
    java.lang.String level = null;
    java.lang.String logoUrl = null;

    // Take and clear under one lock, so a bit set while the pass runs is kept for the next pass.
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    Sponsor sponsor = this.sponsor;

    // With a null sponsor, all inputs receive null text.
    if ((flags & 0x3L) != 0 && sponsor != null) {
      name = sponsor.getName();
      url = sponsor.getUrl();
      type = sponsor.getType();
      // The level is turned into text with BindingAdapters.integerToString, and the level listener
      // reverses this with stringToNumber.
      level = BindingAdapters.integerToString(sponsor.getLevel());
      logoUrl = sponsor.getLogoUrl();
    }

    if ((flags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameInput, name);
      TextViewBindingAdapter.setText(this.urlInput, url);
      TextViewBindingAdapter.setText(this.typeInput, type);
      TextViewBindingAdapter.setText(this.levelInput, level);
      TextViewBindingAdapter.setText(this.logoUrlInput, logoUrl);
    }

    // On a full rebind, attach the two-way text listeners and the not-empty validation
    if ((flags & 0x2L) != 0) {
      // The watchers are attached only under 0x2, so setSponsor alone never attaches them again.
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameListener);
      // Called with nameInput, true, null and false on each full rebind, after the name watcher is
      // attached.
      b.a.a.a.a.a.a_2.a(this.nameInput, true, null, false);
      TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, this.urlListener);
      TextViewBindingAdapter.setTextWatcher(this.typeInput, null, null, null, this.typeListener);
      TextViewBindingAdapter.setTextWatcher(this.levelInput, null, null, null, this.levelListener);
      TextViewBindingAdapter.setTextWatcher(this.logoUrlInput, null, null, null, this.logoListener);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the sponsor id, after routing the value through setSponsor. Any other
    // id returns false.
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.sponsor == variableId) {
      setSponsor((Sponsor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
