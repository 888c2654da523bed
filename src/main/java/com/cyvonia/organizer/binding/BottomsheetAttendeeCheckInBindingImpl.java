/*
 * Fills the attendee check-in sheet from one Attendee and routes user input. setAttendee,
 * setPresenter and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears those bits. It derives every text, visibility, color and icon
 * from the attendee, its ticket and its order, then writes them to the views in one block. The
 * button and switch listeners are attached only on a full invalidation. The button forwards to the
 * presenter's toggleCheckIn, and the switch shows or hides the details layout.
 */
package com.cyvonia.organizer.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.core.attendee.checkin.AttendeeCheckInPresenter;
import com.cyvonia.organizer.data.attendee.Attendee;
import com.cyvonia.organizer.data.order.Order;
import com.cyvonia.organizer.data.ticket.Ticket;
import com.cyvonia.organizer.generated.callback.CheckedChangeHandler;
import com.cyvonia.organizer.generated.callback.ClickHandler;
import com.cyvonia.organizer.ui.binding.BindingAdapters;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds an Attendee and the check-in presenter. Dirty bits: 0x1 is the attendee, 0x2 the presenter
 * and 0x4 full invalidation. Higher bits record which branch each condition took.
 */
public class BottomsheetAttendeeCheckInBindingImpl extends BottomsheetAttendeeCheckInBinding implements CheckedChangeHandler.CheckedChangeCallback, ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled once in the static block. mapBindings uses it to place views found by their id rather
   * than by a binding tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 25 and 26 are mapped by id. The constructor casts slots 0 to 24 directly.
    sViewsWithIds.put(R.id.activity_log, 25);
    sViewsWithIds.put(R.id.attendeeDetailsLayout, 26);
  }

  /**
   * Views held only here. Each is written solely from the 0x5 block of executeBindings.
   */
  private final CoordinatorLayout rootLayout;
  private final TextView attendeeNameLabel;
  private final TextView checkedInAtView;
  private final TextView paymentModeTitle;
  private final TextView paymentModeView;
  private final TextView paidViaTitle;
  private final TextView paidViaView;
  private final TextView addressTitle;
  private final TextView addressView;
  private final TextView countryTitle;
  private final TextView countryView;
  private final TextView fullNameView;
  private final LinearLayout pdfUrlContainer;
  private final TextView pdfUrlView;
  private final FloatingActionButton checkInButton;
  private final TextView checkInStatusView;
  private final ImageView syncIcon;
  private final TextView emailView;
  private final TextView attendeeIdView;
  private final TextView identifierTitle;
  private final TextView identifierView;
  private final TextView ticketTypeTitle;
  private final TextView ticketTypeView;
  private final TextView checkedInAtTitle;
  /**
   * Created once in the constructor and attached only when the 0x4 bit is set, so later attendee
   * changes reuse the same listener objects.
   */
  private final CompoundButton.OnCheckedChangeListener checkInSwitchCallback;
  private final View.OnClickListener checkInButtonCallback;
  /**
   * All bits start set, and the constructor's invalidateAll then narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public BottomsheetAttendeeCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 27 slots, indexes 0 to 26, matching the highest index cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private BottomsheetAttendeeCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 15 is the check-in switch. It goes to the base class together with the two id-mapped
    // views.
    super(bindingComponent, root, 0
        , (TextView) bindings[25]
        , (LinearLayout) bindings[26]
        , (SwitchCompat) bindings[15]
    );
    // Each slot index must match the view type in the layout. A mismatch throws ClassCastException
    // while the binding is built.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.attendeeNameLabel = (TextView) bindings[1];
    this.attendeeNameLabel.setTag(null);
    this.checkedInAtView = (TextView) bindings[10];
    this.checkedInAtView.setTag(null);
    this.paymentModeTitle = (TextView) bindings[11];
    this.paymentModeTitle.setTag(null);
    this.paymentModeView = (TextView) bindings[12];
    this.paymentModeView.setTag(null);
    this.paidViaTitle = (TextView) bindings[13];
    this.paidViaTitle.setTag(null);
    this.paidViaView = (TextView) bindings[14];
    this.paidViaView.setTag(null);
    this.addressTitle = (TextView) bindings[16];
    this.addressTitle.setTag(null);
    this.addressView = (TextView) bindings[17];
    this.addressView.setTag(null);
    this.countryTitle = (TextView) bindings[18];
    this.countryTitle.setTag(null);
    this.countryView = (TextView) bindings[19];
    this.countryView.setTag(null);
    this.fullNameView = (TextView) bindings[2];
    this.fullNameView.setTag(null);
    this.pdfUrlContainer = (LinearLayout) bindings[20];
    this.pdfUrlContainer.setTag(null);
    this.pdfUrlView = (TextView) bindings[21];
    this.pdfUrlView.setTag(null);
    this.checkInButton = (FloatingActionButton) bindings[22];
    this.checkInButton.setTag(null);
    this.checkInStatusView = (TextView) bindings[23];
    this.checkInStatusView.setTag(null);
    this.syncIcon = (ImageView) bindings[24];
    this.syncIcon.setTag(null);
    this.emailView = (TextView) bindings[3];
    this.emailView.setTag(null);
    this.attendeeIdView = (TextView) bindings[4];
    this.attendeeIdView.setTag(null);
    this.identifierTitle = (TextView) bindings[5];
    this.identifierTitle.setTag(null);
    this.identifierView = (TextView) bindings[6];
    this.identifierView.setTag(null);
    this.ticketTypeTitle = (TextView) bindings[7];
    this.ticketTypeTitle.setTag(null);
    this.ticketTypeView = (TextView) bindings[8];
    this.ticketTypeView.setTag(null);
    this.checkedInAtTitle = (TextView) bindings[9];
    this.checkedInAtTitle.setTag(null);
    this.checkInSwitch.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 come back as sourceId in onCheckedChanged and onCheckInClick.
    checkInSwitchCallback = new CheckedChangeHandler(this, 1);
    checkInButtonCallback = new ClickHandler(this, 2);
    // Runs last, so the first bind sees every view and both callbacks already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 selects both the 0x5 view block and the 0x4 listener block in executeBindings.
      mDirtyFlags = 0x4L;
    }
    // Schedules a binding pass instead of running one now, so several setters called before it
    // runs share a single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set. executeBindings clears them all at once under the same lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registers 0 local fields and no attendee field is
    // observed.
    return false;
  }

  @Override
  public void setAttendee(Attendee attendee) {
    this.mAttendee = attendee;
    synchronized(this) {
      // 0x1 falls in the 0x5 mask, so the next pass rewrites every attendee view but skips the 0x4
      // listener block.
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under a fixed property id before the rebind is scheduled.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setPresenter(AttendeeCheckInPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // 0x2 lies outside the 0x5 and 0x4 masks, so a new presenter refreshes no view.
      // onCheckInClick reads mPresenter when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter running during this pass sets fresh bits after the clear, which leaves a later
      // pass pending.
      mDirtyFlags = 0;
    }
    // Read once into a local, so a setAttendee call on another thread cannot switch attendees
    // partway through this pass.
    Attendee attendee = this.mAttendee;
    // Attendee views refresh on an attendee change (0x1) or a full invalidation (0x4).
    long attendeeFlags = dirtyFlags & 0x5L;
    long attendeeId;
    int attendeeNameVisibility;
    int countryVisibility;
    int addressVisibility;
    int paidViaVisibility;
    Drawable syncDrawable;
    Drawable checkInButtonDrawable;
    int checkInButtonTint;
    String pdfUrl;
    int emailVisibility;
    String checkInStatus;
    String email;
    String country;
    int checkInStatusColor;
    String ticketType;
    String paymentMode;
    int pdfUrlVisibility;
    String paidVia;
    String identifier;
    int paymentModeVisibility;
    String address;
    int completedAtVisibility;
    String fullName;
    String completedAt;
    int identifierVisibility;
    int ticketTypeVisibility;

    // Example: after setPresenter alone, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and nothing is derived
    // or written.
    if (attendeeFlags != 0) {
      boolean checkedIn;
      String firstname;
      String lastname;
      boolean checking;
      Ticket ticket;
      Order order;
      if (attendee != null) {
        pdfUrl = attendee.getPdfUrl();
        checkedIn = attendee.isCheckedIn();
        firstname = attendee.getFirstname();
        email = attendee.getEmail();
        lastname = attendee.getLastname();
        country = attendee.getCountry();
        checking = attendee.isChecking();
        ticket = attendee.getTicket();
        order = attendee.getOrder();
        attendeeId = attendee.getId();
        address = attendee.getAddress();
      }
      else {
        // With no attendee, values fall back to null, false or 0. Optional rows hide, the status
        // shows checked_out, and the id is passed as 0.
        attendeeId = 0L;
        address = null;
        pdfUrl = null;
        checkedIn = false;
        firstname = null;
        email = null;
        lastname = null;
        country = null;
        checking = false;
        ticket = null;
        order = null;
      }
      // These branch bits all sit above 0x4. The later tests read only 0x5 and 0x4, so these bits
      // change no output.
      if (attendeeFlags != 0) {
        long checkedInFlags;
        long checkedInExtraFlag;
        if (checkedIn) {
          checkedInFlags = dirtyFlags | 0x1000L | 0x40000L | 0x1000000L;
          checkedInExtraFlag = 0x10000000L;
        }
        else {
          checkedInFlags = dirtyFlags | 0x800L | 0x20000L | 0x800000L;
          checkedInExtraFlag = 0x8000000L;
        }
        dirtyFlags = checkedInFlags | checkedInExtraFlag;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= checking ? 0x100L : 0x80L;
      }
      // Only a null URL hides the link container. Any non-null value shows it.
      boolean pdfUrlIsNull = (pdfUrl) == (null);
      Resources resources;
      int statusRes;
      // Checked in shows the checked_in string in green. Otherwise checked_out is shown in red.
      if (checkedIn) {
        resources = checkInStatusView.getResources();
        statusRes = R.string.checked_in;
      }
      else {
        resources = checkInStatusView.getResources();
        statusRes = R.string.checked_out;
      }
      checkInStatus = resources.getString(statusRes);
      if (checkedIn) {
        checkInStatusColor = ViewDataBinding.getColorFromResource(checkInStatusView, R.color.light_green_500);
      }
      else {
        checkInStatusColor = ViewDataBinding.getColorFromResource(checkInStatusView, R.color.red_500);
      }
      FloatingActionButton button;
      int iconRes;
      // The button offers the opposite action: a checkout icon on red while checked in, and a
      // checkin icon on green otherwise.
      if (checkedIn) {
        button = checkInButton;
        iconRes = R.drawable.ic_checkout;
      }
      else {
        button = checkInButton;
        iconRes = R.drawable.ic_checkin;
      }
      // The drawable is loaded through the button's context on every pass that reaches this block,
      // so each attendee change reloads the icon.
      checkInButtonDrawable = ViewDataBinding.getDrawableFromResource(button, iconRes);
      checkInButtonTint = checkedIn ? ViewDataBinding.getColorFromResource(checkInButton, R.color.red_500)
          : ViewDataBinding.getColorFromResource(checkInButton, R.color.light_green_500);
      String firstnameWithSpace = firstname + " ";
      boolean firstnameIsNotNull = (firstname) != (null);
      boolean emailIsNotNull = (email) != (null);
      boolean countryIsNull = (country) == (null);
      // While checking is true, the local-sync icon shows. Otherwise the server-sync icon shows.
      if (checking) {
        syncDrawable = ViewDataBinding.getDrawableFromResource(syncIcon, R.drawable.ic_local_sync);
      }
      else {
        syncDrawable = ViewDataBinding.getDrawableFromResource(syncIcon, R.drawable.ic_server_sync);
      }
      boolean addressIsNotNull = (address) != (null);
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= pdfUrlIsNull ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= firstnameIsNotNull ? 0x100000000L : 0x80000000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= emailIsNotNull ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= countryIsNull ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= addressIsNotNull ? 0x4000L : 0x2000L;
      }
      // With no ticket or order, these fields stay null and their title and value rows are hidden.
      if (ticket != null) {
        // The type is the ticket's only value used here, so a ticket with a null type hides the
        // ticket-type rows just like a missing ticket.
        ticketType = ticket.getType();
      }
      else {
        ticketType = null;
      }
      if (order != null) {
        // completedAt comes from the order, not the attendee. An attendee with no order therefore
        // shows no checked-in-at row even when checkedIn is true.
        paidVia = order.getPaidVia();
        identifier = order.getIdentifier();
        completedAt = order.getCompletedAt();
        paymentMode = order.getPaymentMode();
      }
      else {
        paymentMode = null;
        paidVia = null;
        identifier = null;
        completedAt = null;
      }
      // GONE rather than INVISIBLE, so a hidden row takes no space in the sheet.
      pdfUrlVisibility = pdfUrlIsNull ? View.GONE : View.VISIBLE;
      // A null name part prints as "null": firstname X with no lastname gives "X null". A null
      // firstname hides both name views through attendeeNameVisibility.
      fullName = firstnameWithSpace + lastname;
      // attendeeNameLabel and fullNameView share this value, so a lastname without a firstname is
      // never displayed.
      attendeeNameVisibility = firstnameIsNotNull ? View.VISIBLE : View.GONE;
      emailVisibility = emailIsNotNull ? View.VISIBLE : View.GONE;
      // Country and address use opposite tests, isNull against isNotNull, but both end in the same
      // rule: null hides and non-null shows.
      countryVisibility = countryIsNull ? View.GONE : View.VISIBLE;
      addressVisibility = addressIsNotNull ? View.VISIBLE : View.GONE;
      // These are tested after the ticket and order fallbacks, so a missing order hides the
      // payment mode, paid-via, identifier and checked-in-at rows together.
      boolean ticketTypeIsNotNull = (ticketType) != (null);
      boolean paidViaIsNotNull = (paidVia) != (null);
      boolean identifierIsNotNull = (identifier) != (null);
      // Each optional field hides both its title and its value when null, and shows them
      // otherwise.
      boolean completedAtIsNull = (completedAt) == (null);
      boolean paymentModeIsNull = (paymentMode) == (null);
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= ticketTypeIsNotNull ? 0x40000000L : 0x20000000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= paidViaIsNotNull ? 0x4000000L : 0x2000000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= identifierIsNotNull ? 0x400000L : 0x200000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= completedAtIsNull ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= paymentModeIsNull ? 0x10L : 0x8L;
      }
      ticketTypeVisibility = ticketTypeIsNotNull ? View.VISIBLE : View.GONE;
      paidViaVisibility = paidViaIsNotNull ? View.VISIBLE : View.GONE;
      identifierVisibility = identifierIsNotNull ? View.VISIBLE : View.GONE;
      completedAtVisibility = completedAtIsNull ? View.GONE : View.VISIBLE;
      paymentModeVisibility = paymentModeIsNull ? View.GONE : View.VISIBLE;
    }
    else {
      // These defaults are never applied. When attendeeFlags is 0, the 0x5 test below also fails.
      completedAt = null;
      completedAtVisibility = 0;
      paymentModeVisibility = 0;
      paymentMode = null;
      attendeeNameVisibility = 0;
      paidVia = null;
      address = null;
      countryVisibility = 0;
      country = null;
      addressVisibility = 0;
      fullName = null;
      pdfUrlVisibility = 0;
      paidViaVisibility = 0;
      attendeeId = 0L;
      pdfUrl = null;
      checkInButtonTint = 0;
      checkInButtonDrawable = null;
      checkInStatus = null;
      checkInStatusColor = 0;
      syncDrawable = null;
      email = null;
      emailVisibility = 0;
      identifierVisibility = 0;
      identifier = null;
      ticketTypeVisibility = 0;
      ticketType = null;
    }
    // Same condition as attendeeFlags above, so every value written here was assigned in the
    // attendee branch.
    if ((dirtyFlags & 0x5L) != 0) {
      this.attendeeNameLabel.setVisibility(attendeeNameVisibility);
      // completedAt drives the checked-in-at row. The title's visibility is set last in this
      // block.
      TextViewBindingAdapter.setText(this.checkedInAtView, completedAt);
      this.checkedInAtView.setVisibility(completedAtVisibility);
      this.paymentModeTitle.setVisibility(paymentModeVisibility);
      TextViewBindingAdapter.setText(this.paymentModeView, paymentMode);
      this.paymentModeView.setVisibility(paymentModeVisibility);
      this.paidViaTitle.setVisibility(paidViaVisibility);
      TextViewBindingAdapter.setText(this.paidViaView, paidVia);
      this.paidViaView.setVisibility(paidViaVisibility);
      this.addressTitle.setVisibility(addressVisibility);
      TextViewBindingAdapter.setText(this.addressView, address);
      this.addressView.setVisibility(addressVisibility);
      this.countryTitle.setVisibility(countryVisibility);
      TextViewBindingAdapter.setText(this.countryView, country);
      this.countryView.setVisibility(countryVisibility);
      TextViewBindingAdapter.setText(this.fullNameView, fullName);
      this.fullNameView.setVisibility(attendeeNameVisibility);
      this.pdfUrlContainer.setVisibility(pdfUrlVisibility);
      TextViewBindingAdapter.setText(this.pdfUrlView, pdfUrl);
      BindingAdapters.setBackgroundTint(this.checkInButton, checkInButtonTint);
      BindingAdapters.setImageDrawable(this.checkInButton, checkInButtonDrawable);
      TextViewBindingAdapter.setText(this.checkInStatusView, checkInStatus);
      // Takes the color int already resolved by getColorFromResource, not a resource id.
      this.checkInStatusView.setTextColor(checkInStatusColor);
      BindingAdapters.setImageDrawable(this.syncIcon, syncDrawable);
      TextViewBindingAdapter.setText(this.emailView, email);
      this.emailView.setVisibility(emailVisibility);
      // The long id becomes text through BindingAdapters.formatLong before setText.
      TextViewBindingAdapter.setText(this.attendeeIdView, BindingAdapters.formatLong(attendeeId));
      this.identifierTitle.setVisibility(identifierVisibility);
      TextViewBindingAdapter.setText(this.identifierView, identifier);
      this.identifierView.setVisibility(identifierVisibility);
      this.ticketTypeTitle.setVisibility(ticketTypeVisibility);
      TextViewBindingAdapter.setText(this.ticketTypeView, ticketType);
      this.ticketTypeView.setVisibility(ticketTypeVisibility);
      this.checkedInAtTitle.setVisibility(completedAtVisibility);
    }
    // Listeners are attached only on a full invalidation, meaning the first bind or invalidateAll,
    // not on each attendee change.
    if ((dirtyFlags & 0x4L) != 0) {
      // The same ClickHandler instance is set each time, so a repeated invalidateAll leaves a
      // single listener on the button.
      this.checkInButton.setOnClickListener(checkInButtonCallback);
      // The null third argument leaves the switch without an attribute-changed listener.
      CompoundButtonBindingAdapter.setListeners(this.checkInSwitch, checkInSwitchCallback, null);
    }
  }

  // Shows the attendee details only while the switch is checked
  @Override
  public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
    // sourceId and button are not read. Only the switch, created with id 1, uses this callback.
    if (checked) {
      // Only a toggle changes this visibility. Binding a new attendee leaves the details layout as
      // it was.
      LinearLayout layout = attendeeDetailsLayout;
      if (layout != null) layout.setVisibility(View.VISIBLE);
    } else {
      LinearLayout layout = attendeeDetailsLayout;
      if (layout != null) layout.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The presenter is read at click time, so one set after binding still gets clicks. If none is
    // set, the click does nothing.
    AttendeeCheckInPresenter presenter = this.mPresenter;
    boolean presenterIsNotNull = (presenter) != (null);
    if (presenterIsNotNull) {
      // The binding passes no check-in state. toggleCheckIn alone decides whether to check in or
      // out.
      presenter.toggleCheckIn();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the attendee and presenter ids. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.cyvonia.organizer.BR.attendee == variableId) {
            setAttendee((Attendee) variable);
        }
        else if (com.cyvonia.organizer.BR.presenter == variableId) {
            setPresenter((AttendeeCheckInPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
