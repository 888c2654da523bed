package com.cyvonia.organizer.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvonia.organizer.R;
import com.cyvonia.organizer.data.copyright.Copyright;
import com.cyvonia.organizer.data.event.Event;
import com.cyvonia.organizer.utils.DateFormatter;
import com.cyvonia.organizer.utils.StringUtils;

public class AboutEventDetailBindingImpl extends AboutEventDetailBinding {

  /**
   * With no included layouts, mapBindings fills slots only from this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The keys are view ids, and the values are their slots in the array that mapBindings fills.
    // Slots 24 to 26 are the three action buttons handed to the superclass.
    sViewsWithIds.put(R.id.action_create_copyright, 24);
    sViewsWithIds.put(R.id.action_change_copyright, 25);
    sViewsWithIds.put(R.id.action_delete_copyright, 26);
  }

  // views
  @NonNull
  private final NestedScrollView scrollView;
  /**
   * The payment card depends only on the event's hasOwnerInfo. The rows inside it keep their own
   * visibility even while the card is gone.
   */
  @NonNull
  private final CardView paymentCard;
  /**
   * Shows the raw payment country. Its row is hidden when StringUtils.nullIfEmpty returns null for
   * that value.
   */
  @NonNull
  private final TextView countryText;
  @NonNull
  private final TextView currencyText;
  @NonNull
  private final TextView paypalEmailText;
  @NonNull
  private final TextView chequeText;
  @NonNull
  private final TextView bankText;
  @NonNull
  private final TextView onsiteText;
  /**
   * Hidden when nullIfEmpty returns null for the code of conduct. The text inside is still set
   * from the raw value.
   */
  @NonNull
  private final CardView conductCard;
  @NonNull
  private final TextView conductText;
  @NonNull
  private final CardView descriptionCard;
  @NonNull
  private final TextView descriptionText;
  /**
   * Owner name, owner description and timezone have no visibility rule of their own and are
   * rewritten on every 0x6 pass.
   */
  @NonNull
  private final TextView ownerNameText;
  @NonNull
  private final TextView holderText;
  /**
   * Holder, year, licence and licence URL are the only views that bit 0x1 refreshes.
   */
  @NonNull
  private final TextView yearText;
  @NonNull
  private final TextView licenceText;
  @NonNull
  private final TextView licenceUrlText;
  @NonNull
  private final TextView ownerDescriptionText;
  @NonNull
  private final TextView startsText;
  @NonNull
  private final TextView endsText;
  @NonNull
  private final TextView timezoneText;
  /**
   * Hidden when either coordinate is null. The check runs after the event block in
   * executeBindings.
   */
  @NonNull
  private final CardView locationCard;
  @NonNull
  private final TextView coordinatesText;
  @NonNull
  private final TextView searchableLocationText;

  // flags: 0x1 copyright changed, 0x2 event changed, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public AboutEventDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    // 27 is the size of the bindings array. It must be greater than the highest slot used, which
    // is 26.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
  }

  private AboutEventDetailBindingImpl(
          DataBindingComponent bindingComponent,
          View view, Object[] bindings) {
    // The superclass takes the buttons as change, create, delete, so the slots are passed as 25,
    // 24, 26. Keep them in step with sViewsWithIds.
    super(bindingComponent, view, 0
            , (ImageButton) bindings[25] /* change copyright */
            , (ImageButton) bindings[24] /* create copyright */
            , (ImageButton) bindings[26] /* delete copyright */
    );
    // Each captured view has its layout tag cleared so that it is not mapped again as a binding
    // target.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.paymentCard = (CardView) bindings[1];
    this.paymentCard.setTag(null);
    // Slot numbers do not follow field order. For example, countryText is slot 10 while
    // ownerNameText is slot 2, so match each cast to its slot and not to its place in this list.
    this.countryText = (TextView) bindings[10];
    this.countryText.setTag(null);
    this.currencyText = (TextView) bindings[11];
    this.currencyText.setTag(null);
    this.paypalEmailText = (TextView) bindings[12];
    this.paypalEmailText.setTag(null);
    this.chequeText = (TextView) bindings[13];
    this.chequeText.setTag(null);
    this.bankText = (TextView) bindings[14];
    this.bankText.setTag(null);
    this.onsiteText = (TextView) bindings[15];
    this.onsiteText.setTag(null);
    this.conductCard = (CardView) bindings[16];
    this.conductCard.setTag(null);
    this.conductText = (TextView) bindings[17];
    this.conductText.setTag(null);
    this.descriptionCard = (CardView) bindings[18];
    this.descriptionCard.setTag(null);
    this.descriptionText = (TextView) bindings[19];
    this.descriptionText.setTag(null);
    this.ownerNameText = (TextView) bindings[2];
    this.ownerNameText.setTag(null);
    this.holderText = (TextView) bindings[20];
    this.holderText.setTag(null);
    this.yearText = (TextView) bindings[21];
    this.yearText.setTag(null);
    this.licenceText = (TextView) bindings[22];
    this.licenceText.setTag(null);
    this.licenceUrlText = (TextView) bindings[23];
    this.licenceUrlText.setTag(null);
    this.ownerDescriptionText = (TextView) bindings[3];
    this.ownerDescriptionText.setTag(null);
    this.startsText = (TextView) bindings[4];
    this.startsText.setTag(null);
    this.endsText = (TextView) bindings[5];
    this.endsText.setTag(null);
    this.timezoneText = (TextView) bindings[6];
    this.timezoneText.setTag(null);
    this.locationCard = (CardView) bindings[7];
    this.locationCard.setTag(null);
    this.coordinatesText = (TextView) bindings[8];
    this.coordinatesText.setTag(null);
    this.searchableLocationText = (TextView) bindings[9];
    this.searchableLocationText.setTag(null);
    // Tags the root view with this binding so that the library can find the binding again from the
    // view.
    setRootTag(view);
    // Called last, once every field is assigned, so the first pass can rebind all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns instead of ORing. 0x4 passes both the 0x5 and 0x6 masks, so every view group,
      // including the icons, is rebound.
      mDirtyFlags = 0x4L;
    }
    // requestRebind schedules executeBindings instead of running it inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the flags, and true again
      // after any setter or invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setEvent(@Nullable Event Event) {
    this.event = Event;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners registered on this binding that the event property changed.
    notifyPropertyChanged(com.cyvonia.organizer.BR.event);
    super.requestRebind();
  }

  @Override
  public void setCopyright(@Nullable Copyright Copyright) {
    this.copyright = Copyright;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.cyvonia.organizer.BR.copyright);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor passed 0 local fields and no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock. A setter that runs during this pass then
    // marks new work for a later pass, and that work is not lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }

    final Copyright copyright = this.copyright;
    final Event event = this.event;

    String licence = null;
    String holder = null;
    String year = null;
    String licenceUrl = null;
    // These default to 0, which is View.VISIBLE. They reach the views only under the 0x5 mask,
    // where they are recomputed first.
    int licenceVisibility = 0;
    int holderVisibility = 0;
    int yearVisibility = 0;
    int licenceUrlVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {

      if (copyright != null) {
        // read copyright.licence
        licence = copyright.getLicence();
        // read copyright.holder
        holder = copyright.getHolder();
        // read copyright.year
        year = copyright.getYear();
        // read copyright.licenceUrl
        licenceUrl = copyright.getLicenceUrl();
      }

      // Only these normalised values decide visibility. The rows display the raw strings read
      // above.
      final String licenceFinal = StringUtils.nullIfEmpty(licence);
      final String holderFinal = StringUtils.nullIfEmpty(holder);
      final String yearFinal = StringUtils.nullIfEmpty(year);
      final String licenceUrlFinal = StringUtils.nullIfEmpty(licenceUrl);
      final boolean licenceEmpty = licenceFinal == null;
      final boolean holderEmpty = holderFinal == null;
      final boolean yearEmpty = yearFinal == null;
      final boolean licenceUrlEmpty = licenceUrlFinal == null;

      if ((dirtyFlags & 0x5L) != 0) {
        // The upper bits record which branch each condition took. They live only in this local
        // copy and are dropped when the method returns.
        dirtyFlags |= licenceEmpty ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= holderEmpty ? 0x100000L : 0x80000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= yearEmpty ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= licenceUrlEmpty ? 0x400000000L : 0x200000000L;
      }

      licenceVisibility = licenceEmpty ? View.GONE : View.VISIBLE;
      holderVisibility = holderEmpty ? View.GONE : View.VISIBLE;
      yearVisibility = yearEmpty ? View.GONE : View.VISIBLE;
      licenceUrlVisibility = licenceUrlEmpty ? View.GONE : View.VISIBLE;
    }

    // Every event-derived local starts at its default. A null event, or a pass under 0x5 alone,
    // leaves them unchanged, and they are written to views only under 0x6.
    Double latitude = null;
    boolean canPayByBank = false;
    String paypalEmail = null;
    boolean hasOwnerInfo = false;
    String paymentCurrency = null;
    String description = null;
    String endsAt = null;
    String startsAt = null;
    String ownerName = null;
    String paymentCountry = null;
    boolean canPayByCheque = false;
    String onsiteDetails = null;
    Double longitude = null;
    String chequeDetails = null;
    String ownerDescription = null;
    String searchableLocationName = null;
    String bankDetails = null;
    String timezone = null;
    String codeOfConduct = null;
    boolean canPayByPaypal = false;
    boolean canPayOnsite = false;

    // Also read after the event block, where it forces the location card to be hidden.
    boolean longitudeNull = false;
    String paypalEmailString = null;
    String chequeDetailsString = null;
    String bankDetailsString = null;
    String onsiteDetailsString = null;
    String startsString = null;
    String endsString = null;
    String coordinatesString = null;
    int paymentCardVisibility = 0;
    int countryVisibility = 0;
    int currencyVisibility = 0;
    int paypalEmailVisibility = 0;
    int chequeVisibility = 0;
    int bankVisibility = 0;
    int onsiteVisibility = 0;
    int conductCardVisibility = 0;
    int descriptionCardVisibility = 0;
    int searchableLocationVisibility = 0;

    // 0x6 means the event changed or a full rebind is due.
    if ((dirtyFlags & 0x6L) != 0) {

      // A null event leaves the flags false and the strings null, so the payment card, the payment
      // rows, the conduct card and the description card are hidden.
      if (event != null) {
        // read event.latitude
        latitude = event.getLatitude();
        // read event.canPayByBank
        canPayByBank = event.isCanPayByBank();
        // read event.paypalEmail
        paypalEmail = event.getPaypalEmail();
        // read event.hasOwnerInfo
        hasOwnerInfo = event.isHasOwnerInfo();
        // read event.paymentCurrency
        paymentCurrency = event.getPaymentCurrency();
        // read event.description
        description = event.getDescription();
        // read event.endsAt
        endsAt = event.getEndsAt();
        // read event.startsAt
        startsAt = event.getStartsAt();
        // read event.ownerName
        ownerName = event.getOwnerName();
        // read event.paymentCountry
        paymentCountry = event.getPaymentCountry();
        // read event.canPayByCheque
        canPayByCheque = event.isCanPayByCheque();
        // read event.onsiteDetails
        onsiteDetails = event.getOnsiteDetails();
        // read event.longitude
        longitude = event.getLongitude();
        // read event.chequeDetails
        chequeDetails = event.getChequeDetails();
        // read event.ownerDescription
        ownerDescription = event.getOwnerDescription();
        // read event.searchableLocationName
        searchableLocationName = event.getSearchableLocationName();
        // read event.bankDetails
        bankDetails = event.getBankDetails();
        // read event.timezone
        timezone = event.getTimezone();
        // read event.codeOfConduct
        codeOfConduct = event.getCodeOfConduct();
        // read event.canPayByPaypal
        canPayByPaypal = event.isCanPayByPaypal();
        // read event.canPayOnsite
        canPayOnsite = event.isCanPayOnsite();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= canPayByBank ? 0x4000000L : 0x2000000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= hasOwnerInfo ? 0x40000000L : 0x20000000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= canPayByCheque ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= canPayByPaypal ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= canPayOnsite ? 0x1000000L : 0x800000L;
      }

      // Latitude and longitude are joined with one space. For example, 52.5 and 13.4 give "52.5
      // 13.4".
      final String latitudeString = latitude + " ";
      // Each payment row follows its own boolean from the event, independent of the payment card's
      // visibility.
      bankVisibility = canPayByBank ? View.VISIBLE : View.GONE;
      // Each payment row gets a label prefix. For example, "Bank Details" and "X" become "Bank
      // Details: X".
      paypalEmailString = "Paypal Email" + ": " + paypalEmail;
      // Hiding the card hides every payment row with it, whatever their own visibilities are.
      paymentCardVisibility = hasOwnerInfo ? View.VISIBLE : View.GONE;
      // Country, currency, description, location name and code of conduct pass through nullIfEmpty
      // only to decide visibility.
      final String paymentCurrencyFinal = StringUtils.nullIfEmpty(paymentCurrency);
      final String descriptionFinal = StringUtils.nullIfEmpty(description);
      // Start and end use the same pattern, so the two lines read alike.
      final String dateEndsAtFormatted = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", endsAt);
      final String dateStartsAtFormatted = DateFormatter.formatDate("HH:mm, EE, dd MMM yyyy", startsAt);
      final String paymentCountryFinal = StringUtils.nullIfEmpty(paymentCountry);
      chequeVisibility = canPayByCheque ? View.VISIBLE : View.GONE;
      // Like the other payment rows, a null detail is joined as the text "null". For example,
      // canPayOnsite true with no details reads "Onsite Details: null".
      onsiteDetailsString = "Onsite Details" + ": " + onsiteDetails;
      // Computed here so that the location check below can use it outside this block.
      longitudeNull = longitude == null;
      chequeDetailsString = "Cheque Details" + ": " + chequeDetails;
      final String searchableLocationNameFinal = StringUtils.nullIfEmpty(searchableLocationName);
      bankDetailsString = "Bank Details" + ": " + bankDetails;
      final String codeOfConductFinal = StringUtils.nullIfEmpty(codeOfConduct);
      paypalEmailVisibility = canPayByPaypal ? View.VISIBLE : View.GONE;
      onsiteVisibility = canPayOnsite ? View.VISIBLE : View.GONE;

      if ((dirtyFlags & 0x6L) != 0) {
        if (longitudeNull) {
          dirtyFlags |= 0x100L;
        } else {
          // 0x80 marks a present longitude. It is read below when deciding whether the location
          // card shows.
          dirtyFlags |= 0x80L;
        }
      }
      // Joining turns a null coordinate into "null", so latitude null and longitude 13.4 give
      // "null 13.4". The location card is hidden in that case.
      coordinatesString = latitudeString + longitude;

      final boolean paymentCurrencyPresent = paymentCurrencyFinal != null;
      final boolean descriptionEmpty = descriptionFinal == null;
      // formatDate receives the raw string, and the label is prefixed whatever it returns.
      endsString = "Ends: " + dateEndsAtFormatted;
      startsString = "Starts: " + dateStartsAtFormatted;
      final boolean paymentCountryPresent = paymentCountryFinal != null;
      final boolean searchableLocationNamePresent = searchableLocationNameFinal != null;
      final boolean codeOfConductEmpty = codeOfConductFinal == null;

      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= paymentCurrencyPresent ? 0x400000L : 0x200000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= descriptionEmpty ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= paymentCountryPresent ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= searchableLocationNamePresent ? 0x100000000L : 0x80000000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= codeOfConductEmpty ? 0x400L : 0x200L;
      }

      // Country and currency test for presence, while conduct and description test for absence.
      // Both forms end up as VISIBLE only when nullIfEmpty returns a value.
      currencyVisibility = paymentCurrencyPresent ? View.VISIBLE : View.GONE;
      countryVisibility = paymentCountryPresent ? View.VISIBLE : View.GONE;
      searchableLocationVisibility = searchableLocationNamePresent ? View.VISIBLE : View.GONE;
      conductCardVisibility = codeOfConductEmpty ? View.GONE : View.VISIBLE;
      descriptionCardVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
    }

    // the location card is hidden when either coordinate is missing
    boolean locationMissing = (dirtyFlags & 0x80L) != 0 && latitude == null;
    // Worked cases: longitude 13.4 with latitude null sets 0x80, so locationMissing starts true. A
    // null longitude is forced true below. Both present give false and VISIBLE.
    int locationCardVisibility = 0;
    // Under 0x5 alone, 0x80 is clear and this block is skipped, so the location card keeps its
    // previous visibility.
    if ((dirtyFlags & 0x6L) != 0) {
      if (longitudeNull) {
        locationMissing = true;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= locationMissing ? 0x4000L : 0x2000L;
      }
      // The visibility defaults to 0, which is View.VISIBLE. It is only applied under the 0x6
      // mask, where it has just been computed.
      locationCardVisibility = locationMissing ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // Visibility comes from the values after nullIfEmpty, but the text is set from the raw
      // values.
      this.paymentCard.setVisibility(paymentCardVisibility);
      TextViewBindingAdapter.setText(this.countryText, paymentCountry);
      this.countryText.setVisibility(countryVisibility);
      TextViewBindingAdapter.setText(this.currencyText, paymentCurrency);
      this.currencyText.setVisibility(currencyVisibility);
      TextViewBindingAdapter.setText(this.paypalEmailText, paypalEmailString);
      this.paypalEmailText.setVisibility(paypalEmailVisibility);
      TextViewBindingAdapter.setText(this.chequeText, chequeDetailsString);
      this.chequeText.setVisibility(chequeVisibility);
      TextViewBindingAdapter.setText(this.bankText, bankDetailsString);
      this.bankText.setVisibility(bankVisibility);
      TextViewBindingAdapter.setText(this.onsiteText, onsiteDetailsString);
      this.onsiteText.setVisibility(onsiteVisibility);
      this.conductCard.setVisibility(conductCardVisibility);
      TextViewBindingAdapter.setText(this.conductText, codeOfConduct);
      this.descriptionCard.setVisibility(descriptionCardVisibility);
      TextViewBindingAdapter.setText(this.descriptionText, description);
      // These three texts are set even when empty, because they have no visibility of their own.
      TextViewBindingAdapter.setText(this.ownerNameText, ownerName);
      TextViewBindingAdapter.setText(this.ownerDescriptionText, ownerDescription);
      TextViewBindingAdapter.setText(this.startsText, startsString);
      TextViewBindingAdapter.setText(this.endsText, endsString);
      TextViewBindingAdapter.setText(this.timezoneText, timezone);
      // Uses the value from the location check, not a default, because this block runs under the
      // same 0x6 mask.
      this.locationCard.setVisibility(locationCardVisibility);
      TextViewBindingAdapter.setText(this.coordinatesText, coordinatesString);
      TextViewBindingAdapter.setText(this.searchableLocationText, searchableLocationName);
      this.searchableLocationText.setVisibility(searchableLocationVisibility);
    }
    // The icons do not depend on either model. They load only on a full rebind, not when setEvent
    // or setCopyright runs.
    if ((dirtyFlags & 0x4L) != 0) {
      // Each icon is set as both the left and the start drawable of its text, so changing one icon
      // means editing both lines of the pair.
      TextViewBindingAdapter.setDrawableLeft(this.countryText, ViewDataBinding.getDrawableFromResource(this.countryText, R.drawable.ic_earth));
      TextViewBindingAdapter.setDrawableStart(this.countryText, ViewDataBinding.getDrawableFromResource(this.countryText, R.drawable.ic_earth));
      TextViewBindingAdapter.setDrawableLeft(this.currencyText, ViewDataBinding.getDrawableFromResource(this.currencyText, R.drawable.ic_coin));
      TextViewBindingAdapter.setDrawableStart(this.currencyText, ViewDataBinding.getDrawableFromResource(this.currencyText, R.drawable.ic_coin));
      TextViewBindingAdapter.setDrawableLeft(this.paypalEmailText, ViewDataBinding.getDrawableFromResource(this.paypalEmailText, R.drawable.ic_email));
      TextViewBindingAdapter.setDrawableStart(this.paypalEmailText, ViewDataBinding.getDrawableFromResource(this.paypalEmailText, R.drawable.ic_email));
      TextViewBindingAdapter.setDrawableLeft(this.chequeText, ViewDataBinding.getDrawableFromResource(this.chequeText, R.drawable.ic_cheque));
      TextViewBindingAdapter.setDrawableStart(this.chequeText, ViewDataBinding.getDrawableFromResource(this.chequeText, R.drawable.ic_cheque));
      TextViewBindingAdapter.setDrawableLeft(this.bankText, ViewDataBinding.getDrawableFromResource(this.bankText, R.drawable.ic_bank));
      TextViewBindingAdapter.setDrawableStart(this.bankText, ViewDataBinding.getDrawableFromResource(this.bankText, R.drawable.ic_bank));
      TextViewBindingAdapter.setDrawableLeft(this.onsiteText, ViewDataBinding.getDrawableFromResource(this.onsiteText, R.drawable.ic_payment));
      TextViewBindingAdapter.setDrawableStart(this.onsiteText, ViewDataBinding.getDrawableFromResource(this.onsiteText, R.drawable.ic_payment));
      TextViewBindingAdapter.setDrawableLeft(this.conductText, ViewDataBinding.getDrawableFromResource(this.conductText, R.drawable.ic_gavel));
      TextViewBindingAdapter.setDrawableStart(this.conductText, ViewDataBinding.getDrawableFromResource(this.conductText, R.drawable.ic_gavel));
      TextViewBindingAdapter.setDrawableLeft(this.descriptionText, ViewDataBinding.getDrawableFromResource(this.descriptionText, R.drawable.ic_info));
      TextViewBindingAdapter.setDrawableStart(this.descriptionText, ViewDataBinding.getDrawableFromResource(this.descriptionText, R.drawable.ic_info));
      TextViewBindingAdapter.setDrawableLeft(this.ownerNameText, ViewDataBinding.getDrawableFromResource(this.ownerNameText, R.drawable.ic_person));
      TextViewBindingAdapter.setDrawableStart(this.ownerNameText, ViewDataBinding.getDrawableFromResource(this.ownerNameText, R.drawable.ic_person));
      // The holder row's icon loads here under 0x4, while its text and visibility are set under
      // 0x5 below.
      TextViewBindingAdapter.setDrawableLeft(this.holderText, ViewDataBinding.getDrawableFromResource(this.holderText, R.drawable.ic_person));
      TextViewBindingAdapter.setDrawableStart(this.holderText, ViewDataBinding.getDrawableFromResource(this.holderText, R.drawable.ic_person));
      TextViewBindingAdapter.setDrawableLeft(this.yearText, ViewDataBinding.getDrawableFromResource(this.yearText, R.drawable.ic_events));
      TextViewBindingAdapter.setDrawableStart(this.yearText, ViewDataBinding.getDrawableFromResource(this.yearText, R.drawable.ic_events));
      TextViewBindingAdapter.setDrawableLeft(this.licenceText, ViewDataBinding.getDrawableFromResource(this.licenceText, R.drawable.ic_copyright));
      TextViewBindingAdapter.setDrawableStart(this.licenceText, ViewDataBinding.getDrawableFromResource(this.licenceText, R.drawable.ic_copyright));
      TextViewBindingAdapter.setDrawableLeft(this.licenceUrlText, ViewDataBinding.getDrawableFromResource(this.licenceUrlText, R.drawable.ic_email));
      TextViewBindingAdapter.setDrawableStart(this.licenceUrlText, ViewDataBinding.getDrawableFromResource(this.licenceUrlText, R.drawable.ic_email));
      TextViewBindingAdapter.setDrawableLeft(this.ownerDescriptionText, ViewDataBinding.getDrawableFromResource(this.ownerDescriptionText, R.drawable.ic_info));
      TextViewBindingAdapter.setDrawableStart(this.ownerDescriptionText, ViewDataBinding.getDrawableFromResource(this.ownerDescriptionText, R.drawable.ic_info));
      TextViewBindingAdapter.setDrawableLeft(this.startsText, ViewDataBinding.getDrawableFromResource(this.startsText, R.drawable.ic_clock));
      TextViewBindingAdapter.setDrawableStart(this.startsText, ViewDataBinding.getDrawableFromResource(this.startsText, R.drawable.ic_clock));
      TextViewBindingAdapter.setDrawableLeft(this.endsText, ViewDataBinding.getDrawableFromResource(this.endsText, R.drawable.ic_clock));
      TextViewBindingAdapter.setDrawableStart(this.endsText, ViewDataBinding.getDrawableFromResource(this.endsText, R.drawable.ic_clock));
      TextViewBindingAdapter.setDrawableLeft(this.timezoneText, ViewDataBinding.getDrawableFromResource(this.timezoneText, R.drawable.ic_time));
      TextViewBindingAdapter.setDrawableStart(this.timezoneText, ViewDataBinding.getDrawableFromResource(this.timezoneText, R.drawable.ic_time));
      TextViewBindingAdapter.setDrawableLeft(this.coordinatesText, ViewDataBinding.getDrawableFromResource(this.coordinatesText, R.drawable.ic_location));
      TextViewBindingAdapter.setDrawableStart(this.coordinatesText, ViewDataBinding.getDrawableFromResource(this.coordinatesText, R.drawable.ic_location));
      TextViewBindingAdapter.setDrawableLeft(this.searchableLocationText, ViewDataBinding.getDrawableFromResource(this.searchableLocationText, R.drawable.ic_location));
      TextViewBindingAdapter.setDrawableStart(this.searchableLocationText, ViewDataBinding.getDrawableFromResource(this.searchableLocationText, R.drawable.ic_location));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.holderText.setVisibility(holderVisibility);
      TextViewBindingAdapter.setText(this.holderText, holder);
      this.yearText.setVisibility(yearVisibility);
      TextViewBindingAdapter.setText(this.yearText, year);
      this.licenceText.setVisibility(licenceVisibility);
      TextViewBindingAdapter.setText(this.licenceText, licence);
      this.licenceUrlText.setVisibility(licenceUrlVisibility);
      TextViewBindingAdapter.setText(this.licenceUrlText, licenceUrl);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes a generic variable id to the typed setter. A value of the wrong type fails at the
    // cast, and an unknown id returns false and changes nothing.
    boolean variableSet = true;
    if (com.cyvonia.organizer.BR.event == variableId) {
      setEvent((com.cyvonia.organizer.data.event.Event) variable);
    } else if (com.cyvonia.organizer.BR.copyright == variableId) {
      setCopyright((com.cyvonia.organizer.data.copyright.Copyright) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
