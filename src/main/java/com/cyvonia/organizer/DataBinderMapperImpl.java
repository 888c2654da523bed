/*
 * Turns the root view of an inflated layout into the matching binding object for the 96 data-bound
 * layouts registered here. It also answers the reverse lookups the data-binding library asks of a
 * mapper. A request carries a layout resource id, which layoutIds turns into a local number from 1
 * to 96. getDataBinder picks one of two switch methods by that number, and the chosen case checks
 * the root view's tag string before it constructs the binding. LayoutTagIds maps the same tag
 * strings back to resource ids, and InnerBrLookup turns binding variable ids into names.
 */
package com.cyvonia.organizer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvonia.organizer.binding.CheckInHistoryLayoutBindingImpl;
import com.cyvonia.organizer.binding.SponsorCreateFormBindingImpl;
import com.cyvonia.organizer.binding.TrackItemBinding;
import com.cyvonia.organizer.binding.LoginFragmentBindingImpl;
import com.cyvonia.organizer.binding.SponsorCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.TracksFragmentBindingImpl;
import com.cyvonia.organizer.binding.MainActivityBindingImpl;
import com.cyvonia.organizer.binding.AboutEventActivityBindingImpl;
import com.cyvonia.organizer.binding.SponsorItemBindingImpl;
import com.cyvonia.organizer.binding.MainAppBarBindingImpl;
import com.cyvonia.organizer.binding.SessionCreateFormBindingImpl;
import com.cyvonia.organizer.binding.SponsorsFragmentBindingImpl;
import com.cyvonia.organizer.binding.CopyrightCreateFormBindingImpl;
import com.cyvonia.organizer.binding.EventDetailsStepOneBindingImpl;
import com.cyvonia.organizer.binding.AboutEventDetailBindingImpl;
import com.cyvonia.organizer.binding.AboutEventFragmentBindingImpl;
import com.cyvonia.organizer.binding.SessionCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.CopyrightCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.NotificationItemBindingImpl;
import com.cyvonia.organizer.binding.SessionLayoutBindingImpl;
import com.cyvonia.organizer.binding.CreateEventActivityBindingImpl;
import com.cyvonia.organizer.binding.NotificationsFragmentBindingImpl;
import com.cyvonia.organizer.binding.EventDetailsStepThreeBindingImpl;
import com.cyvonia.organizer.binding.SessionLayoutCoreBindingImpl;
import com.cyvonia.organizer.binding.OrderAttendeeLayoutBindingImpl;
import com.cyvonia.organizer.binding.SessionsFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrderCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.StartsAtTimePickerBindingImpl;
import com.cyvonia.organizer.binding.UpdateOrganizerFormBindingImpl;
import com.cyvonia.organizer.binding.EventDetailsStepTwoBindingImpl;
import com.cyvonia.organizer.binding.ShareEventLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrderCreateTicketLayoutBindingImpl;
import com.cyvonia.organizer.binding.TextEditorLayoutBindingImpl;
import com.cyvonia.organizer.binding.UpdateOrganizerLayoutBindingImpl;
import com.cyvonia.organizer.binding.EndsAtTimePickerBindingImpl;
import com.cyvonia.organizer.binding.EventLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrderDetailFragmentBindingImpl;
import com.cyvonia.organizer.binding.TicketAnalyticsBindingImpl;
import com.cyvonia.organizer.binding.EventListFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrderDetailLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketAnalyticsItemBindingImpl;
import com.cyvonia.organizer.binding.EventStatisticsBindingImpl;
import com.cyvonia.organizer.binding.SignUpFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrderLayoutBindingImpl;
import com.cyvonia.organizer.binding.SpeakerDetailsActivityBindingImpl;
import com.cyvonia.organizer.binding.OrderStatisticsBindingImpl;
import com.cyvonia.organizer.binding.FaqCreateFormBindingImpl;
import com.cyvonia.organizer.binding.SpeakerDetailsFragmentBindingImpl;
import com.cyvonia.organizer.binding.OrderTicketLayoutBindingImpl;
import com.cyvonia.organizer.binding.FaqCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.SpeakerDetailsLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrdersFragmentBindingImpl;
import com.cyvonia.organizer.binding.FaqLayoutBindingImpl;
import com.cyvonia.organizer.binding.SpeakerItemBindingImpl;
import com.cyvonia.organizer.binding.OrganizerDetailActivityBindingImpl;
import com.cyvonia.organizer.binding.FaqsFragmentBindingImpl;
import com.cyvonia.organizer.binding.SpeakerSessionLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketCreateFormBindingImpl;
import com.cyvonia.organizer.binding.AttendeeLayoutBindingImpl;
import com.cyvonia.organizer.binding.OrganizerDetailFragmentBindingImpl;
import com.cyvonia.organizer.binding.FeedbackFragmentBindingImpl;
import com.cyvonia.organizer.binding.TicketCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.AuthActivityBindingImpl;
import com.cyvonia.organizer.binding.MainNavHeaderBindingImpl;
import com.cyvonia.organizer.binding.OrganizerDetailLayoutBindingImpl;
import com.cyvonia.organizer.binding.FeedbacklistLayoutBindingImpl;
import com.cyvonia.organizer.binding.TicketDetailLayoutBindingImpl;
import com.cyvonia.organizer.binding.AuthUrlContainerBindingImpl;
import com.cyvonia.organizer.binding.TicketLayoutBindingImpl;
import com.cyvonia.organizer.binding.ForgotPasswordFragmentBindingImpl;
import com.cyvonia.organizer.binding.SpeakersCallCreateFormBindingImpl;
import com.cyvonia.organizer.binding.ResetPasswordByTokenFragmentBindingImpl;
import com.cyvonia.organizer.binding.TicketSettingLayoutBindingImpl;
import com.cyvonia.organizer.binding.AutoCheckInFragmentBindingImpl;
import com.cyvonia.organizer.binding.AutoCheckInLayoutBindingImpl;
import com.cyvonia.organizer.binding.BottomsheetAttendeeCheckInBindingImpl;
import com.cyvonia.organizer.binding.FragmentAttendeesBindingImpl;
import com.cyvonia.organizer.binding.SpeakersCallCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.RoleItemBindingImpl;
import com.cyvonia.organizer.binding.TicketSettingsFragmentBindingImpl;
import com.cyvonia.organizer.binding.FragmentListPageBindingImpl;
import com.cyvonia.organizer.binding.SpeakersCallFragmentBindingImpl;
import com.cyvonia.organizer.binding.EventCreateFormBindingImpl;
import com.cyvonia.organizer.binding.RolesFragmentBindingImpl;
import com.cyvonia.organizer.binding.TicketsFragmentBindingImpl;
import com.cyvonia.organizer.binding.SpeakersFragmentBindingImpl;
import com.cyvonia.organizer.binding.StartFragmentBindingImpl;
import com.cyvonia.organizer.binding.EventCreateLayoutBindingImpl;
import com.cyvonia.organizer.binding.FragmentRoleInviteBindingImpl;
import com.cyvonia.organizer.binding.ChangePasswordFragmentBindingImpl;
import com.cyvonia.organizer.binding.FragmentEventDetailsBindingImpl;
import com.cyvonia.organizer.binding.FragmentSalesSummaryBindingImpl;
import com.cyvonia.organizer.binding.TrackCreateFormBindingImpl;
import com.cyvonia.organizer.binding.CheckInHistoryFragmentBindingImpl;
import com.cyvonia.organizer.binding.HeaderLayoutBindingImpl;
import com.cyvonia.organizer.binding.TrackCreateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data-binding runtime can ask it for bindings,
 * layout ids and variable names. Instances hold no state of their own: every method reads static
 * tables, so any number of instances behave alike. The layout tables must stay in step. Each
 * resource id given a local number in layoutIds needs a case with the same tag string in one of
 * the group methods and an entry in LayoutTagIds. Otherwise one direction of lookup works for a
 * layout while the other fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id, a value from R.layout, to a dense local number from 1 to 96.
   * SparseIntArray.get returns 0 for a key it does not hold, so numbering starts at 1 and a result
   * of 0 means the layout is not handled here. The array is sized for the 96 entries the static
   * block adds. It is written only during class initialization, which the JVM finishes before any
   * thread can read it.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(96);

  static {
    // Local numbers follow the alphabetical order of the layout names, starting at 1. They serve
    // only as switch keys, and the group method is chosen from the number. So inserting a layout
    // means renumbering every later entry here and the matching case labels in both group methods.
    layoutIds.put(R.layout.about_event_activity, 1);
    layoutIds.put(R.layout.about_event_detail, 2);
    layoutIds.put(R.layout.about_event_fragment, 3);
    layoutIds.put(R.layout.attendee_layout, 4);
    layoutIds.put(R.layout.auth_activity, 5);
    layoutIds.put(R.layout.auth_url_container, 6);
    layoutIds.put(R.layout.auto_check_in_fragment, 7);
    layoutIds.put(R.layout.auto_check_in_layout, 8);
    layoutIds.put(R.layout.bottomsheet_attendee_check_in, 9);
    layoutIds.put(R.layout.change_password_fragment, 10);
    layoutIds.put(R.layout.check_in_history_fragment, 11);
    layoutIds.put(R.layout.check_in_history_layout, 12);
    layoutIds.put(R.layout.copyright_create_form, 13);
    layoutIds.put(R.layout.copyright_create_layout, 14);
    layoutIds.put(R.layout.create_event_activity, 15);
    layoutIds.put(R.layout.ends_at_time_picker, 16);
    layoutIds.put(R.layout.event_create_form, 17);
    layoutIds.put(R.layout.event_create_layout, 18);
    // Alphabetical order puts step_three (20) before step_two (21). The numbers say nothing about
    // the order of the steps, and each still resolves to its own binding class in
    // createBindingGroup1.
    layoutIds.put(R.layout.event_details_step_one, 19);
    layoutIds.put(R.layout.event_details_step_three, 20);
    layoutIds.put(R.layout.event_details_step_two, 21);
    layoutIds.put(R.layout.event_layout, 22);
    layoutIds.put(R.layout.event_list_fragment, 23);
    layoutIds.put(R.layout.event_statistics, 24);
    layoutIds.put(R.layout.faq_create_form, 25);
    layoutIds.put(R.layout.faq_create_layout, 26);
    layoutIds.put(R.layout.faq_layout, 27);
    layoutIds.put(R.layout.faqs_fragment, 28);
    layoutIds.put(R.layout.feedback_fragment, 29);
    layoutIds.put(R.layout.feedbacklist_layout, 30);
    layoutIds.put(R.layout.forgot_password_fragment, 31);
    layoutIds.put(R.layout.fragment_attendees, 32);
    layoutIds.put(R.layout.fragment_event_details, 33);
    layoutIds.put(R.layout.fragment_list_page, 34);
    layoutIds.put(R.layout.fragment_role_invite, 35);
    layoutIds.put(R.layout.fragment_sales_summary, 36);
    layoutIds.put(R.layout.header_layout, 37);
    layoutIds.put(R.layout.login_fragment, 38);
    layoutIds.put(R.layout.main_activity, 39);
    layoutIds.put(R.layout.main_app_bar, 40);
    layoutIds.put(R.layout.main_nav_header, 41);
    layoutIds.put(R.layout.notification_item, 42);
    layoutIds.put(R.layout.notifications_fragment, 43);
    layoutIds.put(R.layout.order_attendee_layout, 44);
    layoutIds.put(R.layout.order_create_layout, 45);
    layoutIds.put(R.layout.order_create_ticket_layout, 46);
    layoutIds.put(R.layout.order_detail_fragment, 47);
    layoutIds.put(R.layout.order_detail_layout, 48);
    layoutIds.put(R.layout.order_layout, 49);
    // Entry 50 is the last number handled by createBindingGroup1. With the (n - 1) / 50 split in
    // getDataBinder, 50 gives 49 / 50 = 0.
    layoutIds.put(R.layout.order_statistics, 50);
    // Entry 51 is the first one routed to createBindingGroup2, since (51 - 1) / 50 = 1. If a
    // layout's number moves across this boundary, its case must move between the two methods as
    // well.
    layoutIds.put(R.layout.order_ticket_layout, 51);
    layoutIds.put(R.layout.orders_fragment, 52);
    layoutIds.put(R.layout.organizer_detail_activity, 53);
    layoutIds.put(R.layout.organizer_detail_fragment, 54);
    layoutIds.put(R.layout.organizer_detail_layout, 55);
    layoutIds.put(R.layout.reset_password_by_token_fragment, 56);
    layoutIds.put(R.layout.role_item, 57);
    layoutIds.put(R.layout.roles_fragment, 58);
    layoutIds.put(R.layout.session_create_form, 59);
    layoutIds.put(R.layout.session_create_layout, 60);
    layoutIds.put(R.layout.session_layout, 61);
    layoutIds.put(R.layout.session_layout_core, 62);
    layoutIds.put(R.layout.sessions_fragment, 63);
    layoutIds.put(R.layout.share_event_layout, 64);
    layoutIds.put(R.layout.sign_up_fragment, 65);
    layoutIds.put(R.layout.speaker_details_activity, 66);
    layoutIds.put(R.layout.speaker_details_fragment, 67);
    layoutIds.put(R.layout.speaker_details_layout, 68);
    layoutIds.put(R.layout.speaker_item, 69);
    layoutIds.put(R.layout.speaker_session_layout, 70);
    layoutIds.put(R.layout.speakers_call_create_form, 71);
    layoutIds.put(R.layout.speakers_call_create_layout, 72);
    layoutIds.put(R.layout.speakers_call_fragment, 73);
    layoutIds.put(R.layout.speakers_fragment, 74);
    layoutIds.put(R.layout.sponsor_create_form, 75);
    layoutIds.put(R.layout.sponsor_create_layout, 76);
    layoutIds.put(R.layout.sponsor_item, 77);
    layoutIds.put(R.layout.sponsors_fragment, 78);
    layoutIds.put(R.layout.start_fragment, 79);
    layoutIds.put(R.layout.starts_at_time_picker, 80);
    layoutIds.put(R.layout.text_editor_layout, 81);
    layoutIds.put(R.layout.ticket_analytics, 82);
    layoutIds.put(R.layout.ticket_analytics_item, 83);
    layoutIds.put(R.layout.ticket_create_form, 84);
    layoutIds.put(R.layout.ticket_create_layout, 85);
    layoutIds.put(R.layout.ticket_detail_layout, 86);
    layoutIds.put(R.layout.ticket_layout, 87);
    layoutIds.put(R.layout.ticket_setting_layout, 88);
    layoutIds.put(R.layout.ticket_settings_fragment, 89);
    layoutIds.put(R.layout.tickets_fragment, 90);
    layoutIds.put(R.layout.track_create_form, 91);
    layoutIds.put(R.layout.track_create_layout, 92);
    layoutIds.put(R.layout.track_item, 93);
    layoutIds.put(R.layout.tracks_fragment, 94);
    layoutIds.put(R.layout.update_organizer_form, 95);
    // 96 is the highest number, and (96 - 1) / 50 = 1, so the second group covers 51 through 96.
    // Numbers up to 100 would still land in group two. Number 101 would compute an index of 2,
    // which has no branch in getDataBinder and would end in its final null.
    layoutIds.put(R.layout.update_organizer_layout, 96);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts the view only if its tag
   * equals the exact string registered for that layout, then calls the binding class's
   * two-argument constructor with the component and the view. Any other tag throws
   * IllegalArgumentException naming the layout, so a view from a different layout is never bound
   * to the wrong class. A number outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Case 1 shows the pattern every case repeats: compare the tag, construct on a match, throw
      // otherwise. Every case either returns or throws, so control never falls through into the
      // next case.
      case  1: {
        // Calling equals on the string literal keeps the comparison well defined for any tag
        // object. A tag that is not a String, or a String with a different name or suffix, is
        // simply unequal and reaches the throw below. getDataBinder has already rejected a null
        // tag before this point.
        if("layout/about_event_activity_0".equals(tag)) {
          // The component passed to getDataBinder is forwarded unchanged. Nothing here examines or
          // replaces it, so a null component reaches the constructor as is.
          return new AboutEventActivityBindingImpl(bindingComponent, view);
        }
        // The received tag is concatenated through its string form, so the actual tag appears
        // verbatim in the exception message beside the layout that was expected.
        throw new IllegalArgumentException("The tag for about_event_activity is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/about_event_detail_0".equals(tag)) {
          return new AboutEventDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_event_detail is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/about_event_fragment_0".equals(tag)) {
          return new AboutEventFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_event_fragment is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/attendee_layout_0".equals(tag)) {
          return new AttendeeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for attendee_layout is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/auth_activity_0".equals(tag)) {
          return new AuthActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_activity is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/auth_url_container_0".equals(tag)) {
          return new AuthUrlContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auth_url_container is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/auto_check_in_fragment_0".equals(tag)) {
          return new AutoCheckInFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_check_in_fragment is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/auto_check_in_layout_0".equals(tag)) {
          return new AutoCheckInLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for auto_check_in_layout is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/bottomsheet_attendee_check_in_0".equals(tag)) {
          return new BottomsheetAttendeeCheckInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_attendee_check_in is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/change_password_fragment_0".equals(tag)) {
          return new ChangePasswordFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/check_in_history_fragment_0".equals(tag)) {
          return new CheckInHistoryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for check_in_history_fragment is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/check_in_history_layout_0".equals(tag)) {
          return new CheckInHistoryLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for check_in_history_layout is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/copyright_create_form_0".equals(tag)) {
          return new CopyrightCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for copyright_create_form is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/copyright_create_layout_0".equals(tag)) {
          return new CopyrightCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for copyright_create_layout is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/create_event_activity_0".equals(tag)) {
          return new CreateEventActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for create_event_activity is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/ends_at_time_picker_0".equals(tag)) {
          return new EndsAtTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ends_at_time_picker is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/event_create_form_0".equals(tag)) {
          return new EventCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_create_form is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/event_create_layout_0".equals(tag)) {
          return new EventCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_create_layout is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/event_details_step_one_0".equals(tag)) {
          return new EventDetailsStepOneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_details_step_one is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/event_details_step_three_0".equals(tag)) {
          return new EventDetailsStepThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_details_step_three is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/event_details_step_two_0".equals(tag)) {
          return new EventDetailsStepTwoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_details_step_two is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/event_layout_0".equals(tag)) {
          return new EventLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_layout is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/event_list_fragment_0".equals(tag)) {
          return new EventListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_list_fragment is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/event_statistics_0".equals(tag)) {
          return new EventStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_statistics is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/faq_create_form_0".equals(tag)) {
          return new FaqCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_create_form is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/faq_create_layout_0".equals(tag)) {
          return new FaqCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_create_layout is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/faq_layout_0".equals(tag)) {
          return new FaqLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/faqs_fragment_0".equals(tag)) {
          return new FaqsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faqs_fragment is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/feedback_fragment_0".equals(tag)) {
          return new FeedbackFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedback_fragment is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/feedbacklist_layout_0".equals(tag)) {
          return new FeedbacklistLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for feedbacklist_layout is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/fragment_attendees_0".equals(tag)) {
          return new FragmentAttendeesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendees is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/fragment_list_page_0".equals(tag)) {
          return new FragmentListPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_page is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/fragment_role_invite_0".equals(tag)) {
          return new FragmentRoleInviteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role_invite is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/fragment_sales_summary_0".equals(tag)) {
          return new FragmentSalesSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_summary is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/main_app_bar_0".equals(tag)) {
          return new MainAppBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_app_bar is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/main_nav_header_0".equals(tag)) {
          return new MainNavHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_nav_header is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/notifications_fragment_0".equals(tag)) {
          return new NotificationsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/order_attendee_layout_0".equals(tag)) {
          return new OrderAttendeeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_attendee_layout is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/order_create_layout_0".equals(tag)) {
          return new OrderCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_create_layout is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/order_create_ticket_layout_0".equals(tag)) {
          return new OrderCreateTicketLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_create_ticket_layout is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/order_detail_fragment_0".equals(tag)) {
          return new OrderDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_fragment is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/order_detail_layout_0".equals(tag)) {
          return new OrderDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_layout is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/order_layout_0".equals(tag)) {
          return new OrderLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_layout is invalid. Received: " + tag);
      }
      // Case 50 closes the first group; its tag check is the last one createBindingGroup1 can
      // perform before the switch exits.
      case  50: {
        if("layout/order_statistics_0".equals(tag)) {
          return new OrderStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_statistics is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId lies outside 1 to 50. getDataBinder sends only numbers 1 to 50
    // here, so no registered layout reaches this line. It returns the same null that getDataBinder
    // returns for an unknown layout.
    return null;
  }

  /**
   * Handles local numbers 51 to 96 the same way createBindingGroup1 handles 1 to 50: compare the
   * tag, then construct, per case. Any number outside that range gives null.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    switch (layoutId) {
      // Case 51 is the first number routed here, because getDataBinder computes (51 - 1) / 50 = 1
      // for it.
      case  51: {
        if("layout/order_ticket_layout_0".equals(tag)) {
          return new OrderTicketLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_ticket_layout is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/orders_fragment_0".equals(tag)) {
          return new OrdersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orders_fragment is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/organizer_detail_activity_0".equals(tag)) {
          return new OrganizerDetailActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for organizer_detail_activity is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/organizer_detail_fragment_0".equals(tag)) {
          return new OrganizerDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for organizer_detail_fragment is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/organizer_detail_layout_0".equals(tag)) {
          return new OrganizerDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for organizer_detail_layout is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/reset_password_by_token_fragment_0".equals(tag)) {
          return new ResetPasswordByTokenFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reset_password_by_token_fragment is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/role_item_0".equals(tag)) {
          return new RoleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for role_item is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/roles_fragment_0".equals(tag)) {
          return new RolesFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for roles_fragment is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/session_create_form_0".equals(tag)) {
          return new SessionCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_create_form is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/session_create_layout_0".equals(tag)) {
          return new SessionCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_create_layout is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/session_layout_0".equals(tag)) {
          return new SessionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_layout is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/session_layout_core_0".equals(tag)) {
          return new SessionLayoutCoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for session_layout_core is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/sessions_fragment_0".equals(tag)) {
          return new SessionsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sessions_fragment is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/share_event_layout_0".equals(tag)) {
          return new ShareEventLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_event_layout is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/sign_up_fragment_0".equals(tag)) {
          return new SignUpFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sign_up_fragment is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/speaker_details_activity_0".equals(tag)) {
          return new SpeakerDetailsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_details_activity is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/speaker_details_fragment_0".equals(tag)) {
          return new SpeakerDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_details_fragment is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/speaker_details_layout_0".equals(tag)) {
          return new SpeakerDetailsLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_details_layout is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/speaker_item_0".equals(tag)) {
          return new SpeakerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_item is invalid. Received: " + tag);
      }
      case  70: {
        if("layout/speaker_session_layout_0".equals(tag)) {
          return new SpeakerSessionLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speaker_session_layout is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/speakers_call_create_form_0".equals(tag)) {
          return new SpeakersCallCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speakers_call_create_form is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/speakers_call_create_layout_0".equals(tag)) {
          return new SpeakersCallCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speakers_call_create_layout is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/speakers_call_fragment_0".equals(tag)) {
          return new SpeakersCallFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speakers_call_fragment is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/speakers_fragment_0".equals(tag)) {
          return new SpeakersFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speakers_fragment is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/sponsor_create_form_0".equals(tag)) {
          return new SponsorCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sponsor_create_form is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/sponsor_create_layout_0".equals(tag)) {
          return new SponsorCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sponsor_create_layout is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/sponsor_item_0".equals(tag)) {
          return new SponsorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sponsor_item is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/sponsors_fragment_0".equals(tag)) {
          return new SponsorsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sponsors_fragment is invalid. Received: " + tag);
      }
      case  79: {
        if("layout/start_fragment_0".equals(tag)) {
          return new StartFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for start_fragment is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/starts_at_time_picker_0".equals(tag)) {
          return new StartsAtTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for starts_at_time_picker is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/text_editor_layout_0".equals(tag)) {
          return new TextEditorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_editor_layout is invalid. Received: " + tag);
      }
      case  82: {
        if("layout/ticket_analytics_0".equals(tag)) {
          return new TicketAnalyticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_analytics is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/ticket_analytics_item_0".equals(tag)) {
          return new TicketAnalyticsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_analytics_item is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/ticket_create_form_0".equals(tag)) {
          return new TicketCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_create_form is invalid. Received: " + tag);
      }
      case  85: {
        if("layout/ticket_create_layout_0".equals(tag)) {
          return new TicketCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_create_layout is invalid. Received: " + tag);
      }
      case  86: {
        if("layout/ticket_detail_layout_0".equals(tag)) {
          return new TicketDetailLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_detail_layout is invalid. Received: " + tag);
      }
      case  87: {
        if("layout/ticket_layout_0".equals(tag)) {
          return new TicketLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_layout is invalid. Received: " + tag);
      }
      case  88: {
        if("layout/ticket_setting_layout_0".equals(tag)) {
          return new TicketSettingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_setting_layout is invalid. Received: " + tag);
      }
      case  89: {
        if("layout/ticket_settings_fragment_0".equals(tag)) {
          return new TicketSettingsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ticket_settings_fragment is invalid. Received: " + tag);
      }
      case  90: {
        if("layout/tickets_fragment_0".equals(tag)) {
          return new TicketsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
      }
      case  91: {
        if("layout/track_create_form_0".equals(tag)) {
          return new TrackCreateFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for track_create_form is invalid. Received: " + tag);
      }
      case  92: {
        if("layout/track_create_layout_0".equals(tag)) {
          return new TrackCreateLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for track_create_layout is invalid. Received: " + tag);
      }
      // For track_item the constructed class is TrackItemBinding, as imported above. Like every
      // other case, it is built from the component and view pair and returned as a
      // ViewDataBinding.
      case  93: {
        if("layout/track_item_0".equals(tag)) {
          return new TrackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for track_item is invalid. Received: " + tag);
      }
      case  94: {
        if("layout/tracks_fragment_0".equals(tag)) {
          return new TracksFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tracks_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if("layout/update_organizer_form_0".equals(tag)) {
          return new UpdateOrganizerFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_organizer_form is invalid. Received: " + tag);
      }
      // Case 96 is the highest number. Tags checked here must match the keys in LayoutTagIds
      // exactly, since getLayoutId looks up those same strings.
      case  96: {
        if("layout/update_organizer_layout_0".equals(tag)) {
          return new UpdateOrganizerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_organizer_layout is invalid. Received: " + tag);
      }
    }
    // Null for any number outside 51 to 96, the same fallback as the first group.
    return null;
  }

  /**
   * Resolves a binding for a single root view. The layout id is turned into its local number, the
   * view's tag is required, and the number selects which group method builds the binding. An
   * unknown layout returns null rather than throwing. A known layout with a missing or wrong tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layout resource id not registered in the static block
    // above.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive local numbers are handled. A 0 skips straight to the final null, which leaves
    // the request unanswered by this mapper without raising an error.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so whichever group method runs compares against this
      // same object.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a binding class, so
      // this throws RuntimeException instead of returning null. The check runs before any group
      // method is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 goes to the first group method, and its result, a binding or an exception, passes
      // straight through to the caller.
      if(methodIndex == 0) {
        return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
      }
      // Index 1 covers the rest of the 96 numbers; no other index comes from the numbers
      // registered today.
      if(methodIndex == 1) {
        return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts. An index of 2 or more would also end here, though no registered
    // number produces one.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views rather than one view. It returns null
   * for a null or empty array and reads the local number the same way as the single-view overload.
   * For a registered layout it requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so an empty or null array never
    // raises an exception here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unregistered layout id gives 0, which skips the
    // tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the other views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      // A registered layout with an untagged first view throws RuntimeException, the same rule the
      // single-view overload applies.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id, the reverse of the tag checks in
   * the group methods. A null tag and an unknown tag both yield 0, so callers need to test only
   * for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids the map lookup altogether. If getLayoutId has not yet been
    // called with a non-null tag, it also avoids loading LayoutTagIds.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagIds runs its static initializer. So the 96-entry map is built
    // on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // A missing key makes the map return null, which becomes 0 here rather than failing when the
    // Integer is unboxed. Example: "layout/login_fragment_0" returns R.layout.login_fragment,
    // while "layout/login_fragment" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a BR id. SparseArray.get returns null for a key it
   * lacks, so ids not in the table come back as null rather than throwing. Examples are 5, 10, 21,
   * 27 and any value above 46.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills sKeys; later calls only read the finished
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The lookup result is returned unchanged, so any caller that receives a missing id must
    // handle the null itself.
    return tmpVal;
  }

  /** The variable name of each BR id. */
  private static class InnerBrLookup {
    /**
     * Holds 39 names keyed by BR id. The keys have gaps, and a SparseArray stores only the keys
     * present, so each gap has no entry and reads back as null.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(39);

    static {
      // Id 0 maps to _all, the name the data-binding library uses for the change notification that
      // covers every property of an observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "value");
      sKeys.put(2, "sponsor");
      sKeys.put(3, "changePassword");
      sKeys.put(4, "copyright");
      // No key 5 is stored, so convertBrIdToString(5) returns null. The same holds for every other
      // number skipped in this list, such as 10, 21, 27, 37, 40, 42 and 43.
      sKeys.put(6, "color");
      sKeys.put(7, "session");
      sKeys.put(8, "sponsorTier");
      sKeys.put(9, "login");
      sKeys.put(11, "feedback");
      sKeys.put(12, "checkInDetail");
      sKeys.put(13, "notification");
      sKeys.put(14, "total");
      sKeys.put(15, "token");
      sKeys.put(16, "roleInvite");
      sKeys.put(17, "faq");
      sKeys.put(18, "clickHandler");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "roleSummary");
      sKeys.put(22, "track");
      sKeys.put(23, "event");
      sKeys.put(24, "text");
      sKeys.put(25, "orderStatistics");
      sKeys.put(26, "order");
      sKeys.put(28, "speakersCall");
      sKeys.put(29, "attendee");
      sKeys.put(30, "ticket");
      sKeys.put(31, "presenter");
      sKeys.put(32, "ticketType");
      sKeys.put(33, "attendees");
      sKeys.put(34, "eventStatistics");
      sKeys.put(35, "label");
      sKeys.put(36, "progress");
      sKeys.put(38, "emailRequest");
      sKeys.put(39, "eventId");
      sKeys.put(41, "speaker");
      sKeys.put(44, "user");
      sKeys.put(45, "subtitle");
      // 46 is the highest id stored, so any larger id reads back as null.
      sKeys.put(46, "statistics");
    }
  }

  /**
   * Lists the other mappers this one depends on. A new list with two new instances is built on
   * every call, and the caller receives a mutable ArrayList to which this class keeps no
   * reference.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper is named with its full package because this class has the
    // same simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is constructed directly with its no-argument constructor and returned
    // after the first.
    result.add(new b.a.a.a.a.a_2());
    return result;
  }

  /**
   * Reverse table used only by getLayoutId. A nested static class is initialized on first access,
   * so a process that never calls getLayoutId with a non-null tag never builds this map.
   */
  private static class LayoutTagIds {

    /**
     * Each key is a root view tag string and each value an R.layout resource id. Every key must
     * match, character for character, the tag compared in the matching case of a group method.
     * Otherwise getLayoutId and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(96);

    static {
      // Keys take the form layout/<layout name>_0, the same strings the switch cases compare
      // against. The values are resource ids, not the local numbers 1 to 96 kept in layoutIds.
      tagToLayoutId.put("layout/about_event_activity_0", com.cyvonia.organizer.R.layout.about_event_activity);
      tagToLayoutId.put("layout/about_event_detail_0", com.cyvonia.organizer.R.layout.about_event_detail);
      tagToLayoutId.put("layout/about_event_fragment_0", com.cyvonia.organizer.R.layout.about_event_fragment);
      tagToLayoutId.put("layout/attendee_layout_0", com.cyvonia.organizer.R.layout.attendee_layout);
      tagToLayoutId.put("layout/auth_activity_0", com.cyvonia.organizer.R.layout.auth_activity);
      tagToLayoutId.put("layout/auth_url_container_0", com.cyvonia.organizer.R.layout.auth_url_container);
      tagToLayoutId.put("layout/auto_check_in_fragment_0", com.cyvonia.organizer.R.layout.auto_check_in_fragment);
      tagToLayoutId.put("layout/auto_check_in_layout_0", com.cyvonia.organizer.R.layout.auto_check_in_layout);
      tagToLayoutId.put("layout/bottomsheet_attendee_check_in_0", com.cyvonia.organizer.R.layout.bottomsheet_attendee_check_in);
      tagToLayoutId.put("layout/change_password_fragment_0", com.cyvonia.organizer.R.layout.change_password_fragment);
      tagToLayoutId.put("layout/check_in_history_fragment_0", com.cyvonia.organizer.R.layout.check_in_history_fragment);
      tagToLayoutId.put("layout/check_in_history_layout_0", com.cyvonia.organizer.R.layout.check_in_history_layout);
      tagToLayoutId.put("layout/copyright_create_form_0", com.cyvonia.organizer.R.layout.copyright_create_form);
      tagToLayoutId.put("layout/copyright_create_layout_0", com.cyvonia.organizer.R.layout.copyright_create_layout);
      tagToLayoutId.put("layout/create_event_activity_0", com.cyvonia.organizer.R.layout.create_event_activity);
      tagToLayoutId.put("layout/ends_at_time_picker_0", com.cyvonia.organizer.R.layout.ends_at_time_picker);
      tagToLayoutId.put("layout/event_create_form_0", com.cyvonia.organizer.R.layout.event_create_form);
      tagToLayoutId.put("layout/event_create_layout_0", com.cyvonia.organizer.R.layout.event_create_layout);
      tagToLayoutId.put("layout/event_details_step_one_0", com.cyvonia.organizer.R.layout.event_details_step_one);
      tagToLayoutId.put("layout/event_details_step_three_0", com.cyvonia.organizer.R.layout.event_details_step_three);
      tagToLayoutId.put("layout/event_details_step_two_0", com.cyvonia.organizer.R.layout.event_details_step_two);
      tagToLayoutId.put("layout/event_layout_0", com.cyvonia.organizer.R.layout.event_layout);
      tagToLayoutId.put("layout/event_list_fragment_0", com.cyvonia.organizer.R.layout.event_list_fragment);
      tagToLayoutId.put("layout/event_statistics_0", com.cyvonia.organizer.R.layout.event_statistics);
      tagToLayoutId.put("layout/faq_create_form_0", com.cyvonia.organizer.R.layout.faq_create_form);
      tagToLayoutId.put("layout/faq_create_layout_0", com.cyvonia.organizer.R.layout.faq_create_layout);
      tagToLayoutId.put("layout/faq_layout_0", com.cyvonia.organizer.R.layout.faq_layout);
      tagToLayoutId.put("layout/faqs_fragment_0", com.cyvonia.organizer.R.layout.faqs_fragment);
      tagToLayoutId.put("layout/feedback_fragment_0", com.cyvonia.organizer.R.layout.feedback_fragment);
      tagToLayoutId.put("layout/feedbacklist_layout_0", com.cyvonia.organizer.R.layout.feedbacklist_layout);
      tagToLayoutId.put("layout/forgot_password_fragment_0", com.cyvonia.organizer.R.layout.forgot_password_fragment);
      tagToLayoutId.put("layout/fragment_attendees_0", com.cyvonia.organizer.R.layout.fragment_attendees);
      tagToLayoutId.put("layout/fragment_event_details_0", com.cyvonia.organizer.R.layout.fragment_event_details);
      tagToLayoutId.put("layout/fragment_list_page_0", com.cyvonia.organizer.R.layout.fragment_list_page);
      tagToLayoutId.put("layout/fragment_role_invite_0", com.cyvonia.organizer.R.layout.fragment_role_invite);
      tagToLayoutId.put("layout/fragment_sales_summary_0", com.cyvonia.organizer.R.layout.fragment_sales_summary);
      tagToLayoutId.put("layout/header_layout_0", com.cyvonia.organizer.R.layout.header_layout);
      tagToLayoutId.put("layout/login_fragment_0", com.cyvonia.organizer.R.layout.login_fragment);
      tagToLayoutId.put("layout/main_activity_0", com.cyvonia.organizer.R.layout.main_activity);
      tagToLayoutId.put("layout/main_app_bar_0", com.cyvonia.organizer.R.layout.main_app_bar);
      tagToLayoutId.put("layout/main_nav_header_0", com.cyvonia.organizer.R.layout.main_nav_header);
      tagToLayoutId.put("layout/notification_item_0", com.cyvonia.organizer.R.layout.notification_item);
      tagToLayoutId.put("layout/notifications_fragment_0", com.cyvonia.organizer.R.layout.notifications_fragment);
      tagToLayoutId.put("layout/order_attendee_layout_0", com.cyvonia.organizer.R.layout.order_attendee_layout);
      tagToLayoutId.put("layout/order_create_layout_0", com.cyvonia.organizer.R.layout.order_create_layout);
      tagToLayoutId.put("layout/order_create_ticket_layout_0", com.cyvonia.organizer.R.layout.order_create_ticket_layout);
      tagToLayoutId.put("layout/order_detail_fragment_0", com.cyvonia.organizer.R.layout.order_detail_fragment);
      tagToLayoutId.put("layout/order_detail_layout_0", com.cyvonia.organizer.R.layout.order_detail_layout);
      tagToLayoutId.put("layout/order_layout_0", com.cyvonia.organizer.R.layout.order_layout);
      tagToLayoutId.put("layout/order_statistics_0", com.cyvonia.organizer.R.layout.order_statistics);
      tagToLayoutId.put("layout/order_ticket_layout_0", com.cyvonia.organizer.R.layout.order_ticket_layout);
      tagToLayoutId.put("layout/orders_fragment_0", com.cyvonia.organizer.R.layout.orders_fragment);
      tagToLayoutId.put("layout/organizer_detail_activity_0", com.cyvonia.organizer.R.layout.organizer_detail_activity);
      tagToLayoutId.put("layout/organizer_detail_fragment_0", com.cyvonia.organizer.R.layout.organizer_detail_fragment);
      tagToLayoutId.put("layout/organizer_detail_layout_0", com.cyvonia.organizer.R.layout.organizer_detail_layout);
      tagToLayoutId.put("layout/reset_password_by_token_fragment_0", com.cyvonia.organizer.R.layout.reset_password_by_token_fragment);
      tagToLayoutId.put("layout/role_item_0", com.cyvonia.organizer.R.layout.role_item);
      tagToLayoutId.put("layout/roles_fragment_0", com.cyvonia.organizer.R.layout.roles_fragment);
      tagToLayoutId.put("layout/session_create_form_0", com.cyvonia.organizer.R.layout.session_create_form);
      tagToLayoutId.put("layout/session_create_layout_0", com.cyvonia.organizer.R.layout.session_create_layout);
      tagToLayoutId.put("layout/session_layout_0", com.cyvonia.organizer.R.layout.session_layout);
      tagToLayoutId.put("layout/session_layout_core_0", com.cyvonia.organizer.R.layout.session_layout_core);
      tagToLayoutId.put("layout/sessions_fragment_0", com.cyvonia.organizer.R.layout.sessions_fragment);
      tagToLayoutId.put("layout/share_event_layout_0", com.cyvonia.organizer.R.layout.share_event_layout);
      tagToLayoutId.put("layout/sign_up_fragment_0", com.cyvonia.organizer.R.layout.sign_up_fragment);
      tagToLayoutId.put("layout/speaker_details_activity_0", com.cyvonia.organizer.R.layout.speaker_details_activity);
      tagToLayoutId.put("layout/speaker_details_fragment_0", com.cyvonia.organizer.R.layout.speaker_details_fragment);
      tagToLayoutId.put("layout/speaker_details_layout_0", com.cyvonia.organizer.R.layout.speaker_details_layout);
      tagToLayoutId.put("layout/speaker_item_0", com.cyvonia.organizer.R.layout.speaker_item);
      tagToLayoutId.put("layout/speaker_session_layout_0", com.cyvonia.organizer.R.layout.speaker_session_layout);
      tagToLayoutId.put("layout/speakers_call_create_form_0", com.cyvonia.organizer.R.layout.speakers_call_create_form);
      tagToLayoutId.put("layout/speakers_call_create_layout_0", com.cyvonia.organizer.R.layout.speakers_call_create_layout);
      tagToLayoutId.put("layout/speakers_call_fragment_0", com.cyvonia.organizer.R.layout.speakers_call_fragment);
      tagToLayoutId.put("layout/speakers_fragment_0", com.cyvonia.organizer.R.layout.speakers_fragment);
      tagToLayoutId.put("layout/sponsor_create_form_0", com.cyvonia.organizer.R.layout.sponsor_create_form);
      tagToLayoutId.put("layout/sponsor_create_layout_0", com.cyvonia.organizer.R.layout.sponsor_create_layout);
      tagToLayoutId.put("layout/sponsor_item_0", com.cyvonia.organizer.R.layout.sponsor_item);
      tagToLayoutId.put("layout/sponsors_fragment_0", com.cyvonia.organizer.R.layout.sponsors_fragment);
      tagToLayoutId.put("layout/start_fragment_0", com.cyvonia.organizer.R.layout.start_fragment);
      tagToLayoutId.put("layout/starts_at_time_picker_0", com.cyvonia.organizer.R.layout.starts_at_time_picker);
      tagToLayoutId.put("layout/text_editor_layout_0", com.cyvonia.organizer.R.layout.text_editor_layout);
      tagToLayoutId.put("layout/ticket_analytics_0", com.cyvonia.organizer.R.layout.ticket_analytics);
      tagToLayoutId.put("layout/ticket_analytics_item_0", com.cyvonia.organizer.R.layout.ticket_analytics_item);
      tagToLayoutId.put("layout/ticket_create_form_0", com.cyvonia.organizer.R.layout.ticket_create_form);
      tagToLayoutId.put("layout/ticket_create_layout_0", com.cyvonia.organizer.R.layout.ticket_create_layout);
      tagToLayoutId.put("layout/ticket_detail_layout_0", com.cyvonia.organizer.R.layout.ticket_detail_layout);
      tagToLayoutId.put("layout/ticket_layout_0", com.cyvonia.organizer.R.layout.ticket_layout);
      tagToLayoutId.put("layout/ticket_setting_layout_0", com.cyvonia.organizer.R.layout.ticket_setting_layout);
      tagToLayoutId.put("layout/ticket_settings_fragment_0", com.cyvonia.organizer.R.layout.ticket_settings_fragment);
      tagToLayoutId.put("layout/tickets_fragment_0", com.cyvonia.organizer.R.layout.tickets_fragment);
      tagToLayoutId.put("layout/track_create_form_0", com.cyvonia.organizer.R.layout.track_create_form);
      tagToLayoutId.put("layout/track_create_layout_0", com.cyvonia.organizer.R.layout.track_create_layout);
      tagToLayoutId.put("layout/track_item_0", com.cyvonia.organizer.R.layout.track_item);
      tagToLayoutId.put("layout/tracks_fragment_0", com.cyvonia.organizer.R.layout.tracks_fragment);
      tagToLayoutId.put("layout/update_organizer_form_0", com.cyvonia.organizer.R.layout.update_organizer_form);
      // Last of the 96 entries, one for each layout registered in layoutIds. A layout added there
      // needs its tag added here too, or getLayoutId returns 0 for it.
      tagToLayoutId.put("layout/update_organizer_layout_0", com.cyvonia.organizer.R.layout.update_organizer_layout);
    }
  }
}
