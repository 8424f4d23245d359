/*
 * Maps Android layout resource ids and view tag strings to the data binding classes in
 * com.talledex.trainruninginfo.databinding, acting as a DataBinderMapper for the AndroidX data
 * binding runtime. A binding request enters getDataBinder with a layout resource id.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local id from 1 to 56, and a switch on the local
 * id checks the root view's tag against one fixed string and constructs the matching binding.
 * getLayoutId goes the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup, while convertBrIdToString turns numeric binding variable ids into names
 * through InnerBrLookup. These tables are filled only in static initializers and are only read
 * afterwards, but they must agree entry for entry, because each layout appears in all of them.
 */
package com.talledex.trainruninginfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talledex.trainruninginfo.databinding.ActivityBookingDateBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityCancelledTrainDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityCancelledTrainsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityCoachPositionBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityCoachPositionDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityDivertDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityDivertedTrainsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityFareBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityFareDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityLiveStationBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityLiveStationDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityMainBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityMyTrainsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityMyTripsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityPnrBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityPnrDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityRescheduledTrainsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityRescheduledTrainsDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityRunnStatusNewBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityRunningStatusByDateBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityRunningStatusByDateDtailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySearchTrainDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvailabilityBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvlCalLayBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySeatAvlNewBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySeatmapShowBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySpecialTrainBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivitySpotUrBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityTrainBwstationBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityTrainBwstationDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityTrainRouteBindingImpl;
import com.talledex.trainruninginfo.databinding.ActivityTrainRouteDetailsBindingImpl;
import com.talledex.trainruninginfo.databinding.AvlCellLayoutBindingImpl;
import com.talledex.trainruninginfo.databinding.AvlLayoutBindingImpl;
import com.talledex.trainruninginfo.databinding.CancelTrainRowBindingImpl;
import com.talledex.trainruninginfo.databinding.ClassesRowBindingImpl;
import com.talledex.trainruninginfo.databinding.CoachPosRowBindingImpl;
import com.talledex.trainruninginfo.databinding.DivertedTrainRowBindingImpl;
import com.talledex.trainruninginfo.databinding.FareDetailRowBindingImpl;
import com.talledex.trainruninginfo.databinding.FragmentSearchTrainBindingImpl;
import com.talledex.trainruninginfo.databinding.FragmentSeatAvailabilityBindingImpl;
import com.talledex.trainruninginfo.databinding.FragmentUpcommingPnrBindingImpl;
import com.talledex.trainruninginfo.databinding.LiveStationRowBindingImpl;
import com.talledex.trainruninginfo.databinding.MyTrainsRowItemsBindingImpl;
import com.talledex.trainruninginfo.databinding.PassangerListLayoutBindingImpl;
import com.talledex.trainruninginfo.databinding.RecentPnrRowBindingImpl;
import com.talledex.trainruninginfo.databinding.RescheduledTrainRowBindingImpl;
import com.talledex.trainruninginfo.databinding.RunnStRowBindingImpl;
import com.talledex.trainruninginfo.databinding.SearchTrainRowBindingImpl;
import com.talledex.trainruninginfo.databinding.SeatAvailRowBindingImpl;
import com.talledex.trainruninginfo.databinding.SeatAvlLayoutBindingImpl;
import com.talledex.trainruninginfo.databinding.SeatAvlNewRowBindingImpl;
import com.talledex.trainruninginfo.databinding.SpecialTrRowBindingImpl;
import com.talledex.trainruninginfo.databinding.TrainBwStRowBindingImpl;
import com.talledex.trainruninginfo.databinding.TrainRouteRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own, and every method reads only the static tables. Any
 * instance therefore answers exactly like any other. Callers rely on the four views of each layout
 * staying consistent: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case
 * and its InnerLayoutIdLookup entry.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a distinct positive local id, numbered in the sorted order of the
   * layout names. Nothing depends on that order, only on the numbers being distinct and above
   * zero. Zero stays unused because SparseIntArray.get returns 0 for a key it does not hold, so
   * the > 0 checks in both getDataBinder methods read 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGDATE = 1;

  private static final int LAYOUT_ACTIVITYCANCELLEDTRAINDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCANCELLEDTRAINS = 3;

  private static final int LAYOUT_ACTIVITYCOACHPOSITION = 4;

  private static final int LAYOUT_ACTIVITYCOACHPOSITIONDETAILS = 5;

  private static final int LAYOUT_ACTIVITYDIVERTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDIVERTEDTRAINS = 7;

  private static final int LAYOUT_ACTIVITYFARE = 8;

  private static final int LAYOUT_ACTIVITYFAREDETAILS = 9;

  private static final int LAYOUT_ACTIVITYLIVESTATION = 10;

  private static final int LAYOUT_ACTIVITYLIVESTATIONDETAILS = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYTRAINS = 13;

  private static final int LAYOUT_ACTIVITYMYTRIPS = 14;

  private static final int LAYOUT_ACTIVITYPNR = 15;

  private static final int LAYOUT_ACTIVITYPNRDETAILS = 16;

  private static final int LAYOUT_ACTIVITYRESCHEDULEDTRAINS = 17;

  private static final int LAYOUT_ACTIVITYRESCHEDULEDTRAINSDETAILS = 18;

  private static final int LAYOUT_ACTIVITYRUNNSTATUSNEW = 19;

  private static final int LAYOUT_ACTIVITYRUNNINGSTATUSBYDATE = 20;

  private static final int LAYOUT_ACTIVITYRUNNINGSTATUSBYDATEDTAILS = 21;

  private static final int LAYOUT_ACTIVITYSEARCHTRAINDETAILS = 22;

  private static final int LAYOUT_ACTIVITYSEATAVAILDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSEATAVAILABILITY = 24;

  private static final int LAYOUT_ACTIVITYSEATAVLCALLAY = 25;

  private static final int LAYOUT_ACTIVITYSEATAVLNEW = 26;

  private static final int LAYOUT_ACTIVITYSEATMAPSHOW = 27;

  private static final int LAYOUT_ACTIVITYSPECIALTRAIN = 28;

  private static final int LAYOUT_ACTIVITYSPOTUR = 29;

  private static final int LAYOUT_ACTIVITYTRAINBWSTATION = 30;

  private static final int LAYOUT_ACTIVITYTRAINBWSTATIONDETAILS = 31;

  private static final int LAYOUT_ACTIVITYTRAINROUTE = 32;

  private static final int LAYOUT_ACTIVITYTRAINROUTEDETAILS = 33;

  /**
   * Local ids 34 to 56 belong to the layouts whose names do not start with activity_. The switch
   * in getDataBinder handles them exactly like the first 33, with the same tag check and the same
   * exceptions.
   */
  private static final int LAYOUT_AVLCELLLAYOUT = 34;

  private static final int LAYOUT_AVLLAYOUT = 35;

  private static final int LAYOUT_CANCELTRAINROW = 36;

  private static final int LAYOUT_CLASSESROW = 37;

  private static final int LAYOUT_COACHPOSROW = 38;

  private static final int LAYOUT_DIVERTEDTRAINROW = 39;

  private static final int LAYOUT_FAREDETAILROW = 40;

  private static final int LAYOUT_FRAGMENTSEARCHTRAIN = 41;

  private static final int LAYOUT_FRAGMENTSEATAVAILABILITY = 42;

  private static final int LAYOUT_FRAGMENTUPCOMMINGPNR = 43;

  private static final int LAYOUT_LIVESTATIONROW = 44;

  private static final int LAYOUT_MYTRAINSROWITEMS = 45;

  private static final int LAYOUT_PASSANGERLISTLAYOUT = 46;

  private static final int LAYOUT_RECENTPNRROW = 47;

  private static final int LAYOUT_RESCHEDULEDTRAINROW = 48;

  private static final int LAYOUT_RUNNSTROW = 49;

  private static final int LAYOUT_SEARCHTRAINROW = 50;

  private static final int LAYOUT_SEATAVAILROW = 51;

  private static final int LAYOUT_SEATAVLLAYOUT = 52;

  private static final int LAYOUT_SEATAVLNEWROW = 53;

  private static final int LAYOUT_SPECIALTRROW = 54;

  private static final int LAYOUT_TRAINBWSTROW = 55;

  /**
   * The highest local id is 56. A new layout would take 57, and it must also be added to
   * INTERNAL_LAYOUT_ID_LOOKUP, to the switch in getDataBinder and to InnerLayoutIdLookup. If any
   * one of these is missing, lookups for that layout silently return null or 0.
   */
  private static final int LAYOUT_TRAINROUTEROW = 56;

  /**
   * This table is keyed by R.layout resource id, with the LAYOUT_ constants as values. The 56 is
   * only the starting capacity and matches the number of puts below; SparseIntArray grows if more
   * are added. An id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is complete before any
    // getDataBinder call can read it. Each resource id must appear only once. Putting the same id
    // twice would keep only the later local id and leave the earlier case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_booking_date, LAYOUT_ACTIVITYBOOKINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_cancelled_train_details, LAYOUT_ACTIVITYCANCELLEDTRAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_cancelled_trains, LAYOUT_ACTIVITYCANCELLEDTRAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_coach_position, LAYOUT_ACTIVITYCOACHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_coach_position_details, LAYOUT_ACTIVITYCOACHPOSITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_divert_details, LAYOUT_ACTIVITYDIVERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_diverted_trains, LAYOUT_ACTIVITYDIVERTEDTRAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_fare, LAYOUT_ACTIVITYFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_fare_details, LAYOUT_ACTIVITYFAREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_live_station, LAYOUT_ACTIVITYLIVESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_live_station_details, LAYOUT_ACTIVITYLIVESTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_my_trains, LAYOUT_ACTIVITYMYTRAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_my_trips, LAYOUT_ACTIVITYMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_pnr, LAYOUT_ACTIVITYPNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_pnr_details, LAYOUT_ACTIVITYPNRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_rescheduled_trains, LAYOUT_ACTIVITYRESCHEDULEDTRAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_rescheduled_trains_details, LAYOUT_ACTIVITYRESCHEDULEDTRAINSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_runn_status_new, LAYOUT_ACTIVITYRUNNSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_running_status_by_date, LAYOUT_ACTIVITYRUNNINGSTATUSBYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_running_status_by_date_dtails, LAYOUT_ACTIVITYRUNNINGSTATUSBYDATEDTAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_search_train_details, LAYOUT_ACTIVITYSEARCHTRAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_seat_avail_details, LAYOUT_ACTIVITYSEATAVAILDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_seat_availability, LAYOUT_ACTIVITYSEATAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_seat_avl_cal_lay, LAYOUT_ACTIVITYSEATAVLCALLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_seat_avl_new, LAYOUT_ACTIVITYSEATAVLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_seatmap_show, LAYOUT_ACTIVITYSEATMAPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_special_train, LAYOUT_ACTIVITYSPECIALTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_spot_ur, LAYOUT_ACTIVITYSPOTUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_train_bwstation, LAYOUT_ACTIVITYTRAINBWSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_train_bwstation_details, LAYOUT_ACTIVITYTRAINBWSTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_train_route, LAYOUT_ACTIVITYTRAINROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.activity_train_route_details, LAYOUT_ACTIVITYTRAINROUTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.avl_cell_layout, LAYOUT_AVLCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.avl_layout, LAYOUT_AVLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.cancel_train_row, LAYOUT_CANCELTRAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.classes_row, LAYOUT_CLASSESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.coach_pos_row, LAYOUT_COACHPOSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.diverted_train_row, LAYOUT_DIVERTEDTRAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.fare_detail_row, LAYOUT_FAREDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.fragment_search_train, LAYOUT_FRAGMENTSEARCHTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.fragment_seat_availability, LAYOUT_FRAGMENTSEATAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.fragment_upcomming_pnr, LAYOUT_FRAGMENTUPCOMMINGPNR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.live_station_row, LAYOUT_LIVESTATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.my_trains_row_items, LAYOUT_MYTRAINSROWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.passanger_list_layout, LAYOUT_PASSANGERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.recent_pnr_row, LAYOUT_RECENTPNRROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.rescheduled_train_row, LAYOUT_RESCHEDULEDTRAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.runn_st_row, LAYOUT_RUNNSTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.search_train_row, LAYOUT_SEARCHTRAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.seat_avail_row, LAYOUT_SEATAVAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.seat_avl_layout, LAYOUT_SEATAVLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.seat_avl_new_row, LAYOUT_SEATAVLNEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.special_tr_row, LAYOUT_SPECIALTRROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.train_bw_st_row, LAYOUT_TRAINBWSTROW);
    // After this line the table holds exactly 56 keys, one per LAYOUT_ constant, and no two keys
    // share a local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talledex.trainruninginfo.R.layout.train_route_row, LAYOUT_TRAINROUTEROW);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. There are three outcomes:
   * null when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, a new binding when the view's tag
   * equals the expected string exactly, and an exception otherwise. The component argument is
   * handed unchanged to the binding's constructor, and the view is only read for layouts this
   * mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id this table lacks comes back as 0. For example, R.layout.activity_fare yields
    // 8, which is LAYOUT_ACTIVITYFARE, while an id absent from the table yields 0 and the method
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get as far as reading the view. A view inflated from some other layout
    // therefore causes no exception here, even without a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case's comparison and error message, so all of
      // them see the same value.
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any case runs. Any non-null
      // tag, whether a String or not, reaches the case for its layout and is compared there.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Of the 56 cases, one covers each local id the lookup can return (1 to 56). Each case
      // either returns a new binding or throws, so none falls through to the next, and control
      // reaches the end of the switch only for a local id with no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINGDATE: {
          // The string literal is the receiver of equals, so the comparison never dereferences the
          // tag, and a tag of another type simply compares unequal. For example, a root tagged
          // "layout/activity_booking_date_0" produces an ActivityBookingDateBindingImpl; any other
          // value falls to the throw below.
          if ("layout/activity_booking_date_0".equals(tag)) {
            return new ActivityBookingDateBindingImpl(component, view);
          }
          // This is reached when the tag is non-null but is not the exact string for this layout,
          // for example another layout's tag. String concatenation puts the tag's toString into
          // the message, so a non-String tag is reported by that text.
          throw new IllegalArgumentException("The tag for activity_booking_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLEDTRAINDETAILS: {
          if ("layout/activity_cancelled_train_details_0".equals(tag)) {
            return new ActivityCancelledTrainDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancelled_train_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLEDTRAINS: {
          if ("layout/activity_cancelled_trains_0".equals(tag)) {
            return new ActivityCancelledTrainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancelled_trains is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHPOSITION: {
          if ("layout/activity_coach_position_0".equals(tag)) {
            return new ActivityCoachPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOACHPOSITIONDETAILS: {
          if ("layout/activity_coach_position_details_0".equals(tag)) {
            return new ActivityCoachPositionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach_position_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVERTDETAILS: {
          if ("layout/activity_divert_details_0".equals(tag)) {
            return new ActivityDivertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_divert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVERTEDTRAINS: {
          if ("layout/activity_diverted_trains_0".equals(tag)) {
            return new ActivityDivertedTrainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diverted_trains is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_fare) looks up 8 and lands here. A tag of
        // "layout/activity_fare_0" gives ActivityFareBindingImpl. A tag of
        // "layout/activity_fare_details_0" does not build the neighbouring layout's binding; it
        // throws below.
        case  LAYOUT_ACTIVITYFARE: {
          if ("layout/activity_fare_0".equals(tag)) {
            return new ActivityFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fare is invalid. Received: " + tag);
        }
        // activity_fare_details has its own local id, 9, and its own tag string. The two fare
        // cases never accept each other's tags, even though one name is a prefix of the other.
        case  LAYOUT_ACTIVITYFAREDETAILS: {
          if ("layout/activity_fare_details_0".equals(tag)) {
            return new ActivityFareDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fare_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTATION: {
          if ("layout/activity_live_station_0".equals(tag)) {
            return new ActivityLiveStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTATIONDETAILS: {
          if ("layout/activity_live_station_details_0".equals(tag)) {
            return new ActivityLiveStationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_station_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRAINS: {
          if ("layout/activity_my_trains_0".equals(tag)) {
            return new ActivityMyTrainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_trains is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTRIPS: {
          if ("layout/activity_my_trips_0".equals(tag)) {
            return new ActivityMyTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPNR: {
          if ("layout/activity_pnr_0".equals(tag)) {
            return new ActivityPnrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pnr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPNRDETAILS: {
          if ("layout/activity_pnr_details_0".equals(tag)) {
            return new ActivityPnrDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pnr_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCHEDULEDTRAINS: {
          if ("layout/activity_rescheduled_trains_0".equals(tag)) {
            return new ActivityRescheduledTrainsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescheduled_trains is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESCHEDULEDTRAINSDETAILS: {
          if ("layout/activity_rescheduled_trains_details_0".equals(tag)) {
            return new ActivityRescheduledTrainsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rescheduled_trains_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNSTATUSNEW: {
          if ("layout/activity_runn_status_new_0".equals(tag)) {
            return new ActivityRunnStatusNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_runn_status_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNINGSTATUSBYDATE: {
          if ("layout/activity_running_status_by_date_0".equals(tag)) {
            return new ActivityRunningStatusByDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running_status_by_date is invalid. Received: " + tag);
        }
        // Local ids 20 and 21 have tags that differ only by "_dtails". Since equals compares the
        // whole string, a prefix match can never send a view to the wrong case.
        case  LAYOUT_ACTIVITYRUNNINGSTATUSBYDATEDTAILS: {
          if ("layout/activity_running_status_by_date_dtails_0".equals(tag)) {
            return new ActivityRunningStatusByDateDtailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running_status_by_date_dtails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTRAINDETAILS: {
          if ("layout/activity_search_train_details_0".equals(tag)) {
            return new ActivitySearchTrainDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_train_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEATAVAILDETAILS: {
          if ("layout/activity_seat_avail_details_0".equals(tag)) {
            return new ActivitySeatAvailDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_avail_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEATAVAILABILITY: {
          if ("layout/activity_seat_availability_0".equals(tag)) {
            return new ActivitySeatAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEATAVLCALLAY: {
          if ("layout/activity_seat_avl_cal_lay_0".equals(tag)) {
            return new ActivitySeatAvlCalLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_avl_cal_lay is invalid. Received: " + tag);
        }
        // "layout/activity_seat_avl_new_0" and "layout/seat_avl_new_row_0" (local id 53) are
        // separate keys with separate binding classes. Each case accepts only its own full tag.
        case  LAYOUT_ACTIVITYSEATAVLNEW: {
          if ("layout/activity_seat_avl_new_0".equals(tag)) {
            return new ActivitySeatAvlNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seat_avl_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEATMAPSHOW: {
          if ("layout/activity_seatmap_show_0".equals(tag)) {
            return new ActivitySeatmapShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seatmap_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALTRAIN: {
          if ("layout/activity_special_train_0".equals(tag)) {
            return new ActivitySpecialTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPOTUR: {
          if ("layout/activity_spot_ur_0".equals(tag)) {
            return new ActivitySpotUrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spot_ur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINBWSTATION: {
          if ("layout/activity_train_bwstation_0".equals(tag)) {
            return new ActivityTrainBwstationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_bwstation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINBWSTATIONDETAILS: {
          if ("layout/activity_train_bwstation_details_0".equals(tag)) {
            return new ActivityTrainBwstationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_bwstation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINROUTE: {
          if ("layout/activity_train_route_0".equals(tag)) {
            return new ActivityTrainRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINROUTEDETAILS: {
          if ("layout/activity_train_route_details_0".equals(tag)) {
            return new ActivityTrainRouteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_route_details is invalid. Received: " + tag);
        }
        // avl_cell_layout (34) and avl_layout (35) are distinct entries. A view tagged for one and
        // passed with the other's resource id throws instead of being bound.
        case  LAYOUT_AVLCELLLAYOUT: {
          if ("layout/avl_cell_layout_0".equals(tag)) {
            return new AvlCellLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avl_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AVLLAYOUT: {
          if ("layout/avl_layout_0".equals(tag)) {
            return new AvlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avl_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELTRAINROW: {
          if ("layout/cancel_train_row_0".equals(tag)) {
            return new CancelTrainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_train_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSESROW: {
          if ("layout/classes_row_0".equals(tag)) {
            return new ClassesRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classes_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COACHPOSROW: {
          if ("layout/coach_pos_row_0".equals(tag)) {
            return new CoachPosRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coach_pos_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVERTEDTRAINROW: {
          if ("layout/diverted_train_row_0".equals(tag)) {
            return new DivertedTrainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diverted_train_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FAREDETAILROW: {
          if ("layout/fare_detail_row_0".equals(tag)) {
            return new FareDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fare_detail_row is invalid. Received: " + tag);
        }
        // fragment_ layouts go through the same single-view tag check as activity_ layouts; the
        // switch draws no distinction between them.
        case  LAYOUT_FRAGMENTSEARCHTRAIN: {
          if ("layout/fragment_search_train_0".equals(tag)) {
            return new FragmentSearchTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEATAVAILABILITY: {
          if ("layout/fragment_seat_availability_0".equals(tag)) {
            return new FragmentSeatAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMMINGPNR: {
          if ("layout/fragment_upcomming_pnr_0".equals(tag)) {
            return new FragmentUpcommingPnrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcomming_pnr is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVESTATIONROW: {
          if ("layout/live_station_row_0".equals(tag)) {
            return new LiveStationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_station_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MYTRAINSROWITEMS: {
          if ("layout/my_trains_row_items_0".equals(tag)) {
            return new MyTrainsRowItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_trains_row_items is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSANGERLISTLAYOUT: {
          if ("layout/passanger_list_layout_0".equals(tag)) {
            return new PassangerListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passanger_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTPNRROW: {
          if ("layout/recent_pnr_row_0".equals(tag)) {
            return new RecentPnrRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recent_pnr_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RESCHEDULEDTRAINROW: {
          if ("layout/rescheduled_train_row_0".equals(tag)) {
            return new RescheduledTrainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rescheduled_train_row is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNSTROW: {
          if ("layout/runn_st_row_0".equals(tag)) {
            return new RunnStRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for runn_st_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTRAINROW: {
          if ("layout/search_train_row_0".equals(tag)) {
            return new SearchTrainRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_train_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATAVAILROW: {
          if ("layout/seat_avail_row_0".equals(tag)) {
            return new SeatAvailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_avail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATAVLLAYOUT: {
          if ("layout/seat_avl_layout_0".equals(tag)) {
            return new SeatAvlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_avl_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEATAVLNEWROW: {
          if ("layout/seat_avl_new_row_0".equals(tag)) {
            return new SeatAvlNewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seat_avl_new_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALTRROW: {
          if ("layout/special_tr_row_0".equals(tag)) {
            return new SpecialTrRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_tr_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAINBWSTROW: {
          if ("layout/train_bw_st_row_0".equals(tag)) {
            return new TrainBwStRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_bw_st_row is invalid. Received: " + tag);
        }
        // Last case, for local id 56. A layout added to the tables needs a block of this same
        // shape. Without one, its local id would pass the > 0 check, match no case, and the method
        // would return null with no error.
        case  LAYOUT_TRAINROUTEROW: {
          if ("layout/train_route_row_0".equals(tag)) {
            return new TrainRouteRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for train_route_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown to INTERNAL_LAYOUT_ID_LOOKUP. Here null means
    // the layout does not belong to this mapper, not that the tag was wrong; wrong tags throw
    // above.
    return null;
  }

  /**
   * Variant for a layout given as several root views. Only the tag of the first view is examined,
   * and with the same lookup and the same null and RuntimeException rules as the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a null or empty array returns null without
    // indexing into it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is unknown and the array is not
    // read further.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining entries of the array are not read in this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here constructs a binding. A known layout whose first view has a tag also gets null,
    // so the only non-null-returning outcome is the RuntimeException for an untagged first view.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/activity_main_0" into R.layout.activity_main, the
   * reverse of the tag check in getDataBinder. A null tag, or any string not in
   * InnerLayoutIdLookup, yields 0, the same not-found value the local-id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before InnerLayoutIdLookup.sKeys is touched. That nested class, and its
    // 56-entry map, are therefore not initialized just to answer a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map. The string keys are built only when a tag lookup is first needed, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag yields 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name; for example, 11 gives "viewModel" and 0 gives
   * "_all". Ids outside 0 to 13 give null, because SparseArray.get returns null for keys it does
   * not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists further mappers for the data binding runtime to use alongside this one; here that is
   * only the baseAdapters mapper from the AndroidX data binding library. A fresh list and a fresh
   * mapper are created on every call, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names keyed by numeric id. As a nested static class, it is
   * initialized on the first read of sKeys in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 15 is only the starting capacity; the static block below puts 14 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // The ids run densely from 0 to 13 with one name each, so a variable added here would take
      // 14. Reusing an existing id would replace that id's name, because put overwrites.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "mytrain");
      sKeys.put(4, "trainType");
      sKeys.put(5, "trainNum");
      sKeys.put(6, "spAdapter");
      sKeys.put(7, "curLoc");
      sKeys.put(8, "passenger");
      sKeys.put(9, "trainName");
      sKeys.put(10, "runDays");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "coach");
      sKeys.put(13, "train");
    }
  }

  /**
   * Reverse table for getLayoutId. Each key is exactly the tag string that one case in
   * getDataBinder accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to that same case's local id. So, for the layouts listed, getLayoutId(tag) followed by
   * getDataBinder with that id and a view carrying the same tag reaches the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 56 is only the initial capacity of the HashMap, not a limit; it equals the number of entries
     * put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Keys are matched exactly, including the "layout/" prefix and the "_0" suffix.
      // "layout/activity_booking_date" without the suffix is not found, so getLayoutId returns 0
      // for it.
      sKeys.put("layout/activity_booking_date_0", com.talledex.trainruninginfo.R.layout.activity_booking_date);
      sKeys.put("layout/activity_cancelled_train_details_0", com.talledex.trainruninginfo.R.layout.activity_cancelled_train_details);
      sKeys.put("layout/activity_cancelled_trains_0", com.talledex.trainruninginfo.R.layout.activity_cancelled_trains);
      sKeys.put("layout/activity_coach_position_0", com.talledex.trainruninginfo.R.layout.activity_coach_position);
      sKeys.put("layout/activity_coach_position_details_0", com.talledex.trainruninginfo.R.layout.activity_coach_position_details);
      sKeys.put("layout/activity_divert_details_0", com.talledex.trainruninginfo.R.layout.activity_divert_details);
      sKeys.put("layout/activity_diverted_trains_0", com.talledex.trainruninginfo.R.layout.activity_diverted_trains);
      sKeys.put("layout/activity_fare_0", com.talledex.trainruninginfo.R.layout.activity_fare);
      sKeys.put("layout/activity_fare_details_0", com.talledex.trainruninginfo.R.layout.activity_fare_details);
      sKeys.put("layout/activity_live_station_0", com.talledex.trainruninginfo.R.layout.activity_live_station);
      sKeys.put("layout/activity_live_station_details_0", com.talledex.trainruninginfo.R.layout.activity_live_station_details);
      sKeys.put("layout/activity_main_0", com.talledex.trainruninginfo.R.layout.activity_main);
      sKeys.put("layout/activity_my_trains_0", com.talledex.trainruninginfo.R.layout.activity_my_trains);
      sKeys.put("layout/activity_my_trips_0", com.talledex.trainruninginfo.R.layout.activity_my_trips);
      sKeys.put("layout/activity_pnr_0", com.talledex.trainruninginfo.R.layout.activity_pnr);
      sKeys.put("layout/activity_pnr_details_0", com.talledex.trainruninginfo.R.layout.activity_pnr_details);
      sKeys.put("layout/activity_rescheduled_trains_0", com.talledex.trainruninginfo.R.layout.activity_rescheduled_trains);
      sKeys.put("layout/activity_rescheduled_trains_details_0", com.talledex.trainruninginfo.R.layout.activity_rescheduled_trains_details);
      sKeys.put("layout/activity_runn_status_new_0", com.talledex.trainruninginfo.R.layout.activity_runn_status_new);
      sKeys.put("layout/activity_running_status_by_date_0", com.talledex.trainruninginfo.R.layout.activity_running_status_by_date);
      sKeys.put("layout/activity_running_status_by_date_dtails_0", com.talledex.trainruninginfo.R.layout.activity_running_status_by_date_dtails);
      sKeys.put("layout/activity_search_train_details_0", com.talledex.trainruninginfo.R.layout.activity_search_train_details);
      sKeys.put("layout/activity_seat_avail_details_0", com.talledex.trainruninginfo.R.layout.activity_seat_avail_details);
      sKeys.put("layout/activity_seat_availability_0", com.talledex.trainruninginfo.R.layout.activity_seat_availability);
      sKeys.put("layout/activity_seat_avl_cal_lay_0", com.talledex.trainruninginfo.R.layout.activity_seat_avl_cal_lay);
      sKeys.put("layout/activity_seat_avl_new_0", com.talledex.trainruninginfo.R.layout.activity_seat_avl_new);
      sKeys.put("layout/activity_seatmap_show_0", com.talledex.trainruninginfo.R.layout.activity_seatmap_show);
      sKeys.put("layout/activity_special_train_0", com.talledex.trainruninginfo.R.layout.activity_special_train);
      sKeys.put("layout/activity_spot_ur_0", com.talledex.trainruninginfo.R.layout.activity_spot_ur);
      sKeys.put("layout/activity_train_bwstation_0", com.talledex.trainruninginfo.R.layout.activity_train_bwstation);
      sKeys.put("layout/activity_train_bwstation_details_0", com.talledex.trainruninginfo.R.layout.activity_train_bwstation_details);
      sKeys.put("layout/activity_train_route_0", com.talledex.trainruninginfo.R.layout.activity_train_route);
      sKeys.put("layout/activity_train_route_details_0", com.talledex.trainruninginfo.R.layout.activity_train_route_details);
      sKeys.put("layout/avl_cell_layout_0", com.talledex.trainruninginfo.R.layout.avl_cell_layout);
      sKeys.put("layout/avl_layout_0", com.talledex.trainruninginfo.R.layout.avl_layout);
      sKeys.put("layout/cancel_train_row_0", com.talledex.trainruninginfo.R.layout.cancel_train_row);
      sKeys.put("layout/classes_row_0", com.talledex.trainruninginfo.R.layout.classes_row);
      sKeys.put("layout/coach_pos_row_0", com.talledex.trainruninginfo.R.layout.coach_pos_row);
      sKeys.put("layout/diverted_train_row_0", com.talledex.trainruninginfo.R.layout.diverted_train_row);
      sKeys.put("layout/fare_detail_row_0", com.talledex.trainruninginfo.R.layout.fare_detail_row);
      sKeys.put("layout/fragment_search_train_0", com.talledex.trainruninginfo.R.layout.fragment_search_train);
      sKeys.put("layout/fragment_seat_availability_0", com.talledex.trainruninginfo.R.layout.fragment_seat_availability);
      sKeys.put("layout/fragment_upcomming_pnr_0", com.talledex.trainruninginfo.R.layout.fragment_upcomming_pnr);
      sKeys.put("layout/live_station_row_0", com.talledex.trainruninginfo.R.layout.live_station_row);
      sKeys.put("layout/my_trains_row_items_0", com.talledex.trainruninginfo.R.layout.my_trains_row_items);
      sKeys.put("layout/passanger_list_layout_0", com.talledex.trainruninginfo.R.layout.passanger_list_layout);
      sKeys.put("layout/recent_pnr_row_0", com.talledex.trainruninginfo.R.layout.recent_pnr_row);
      sKeys.put("layout/rescheduled_train_row_0", com.talledex.trainruninginfo.R.layout.rescheduled_train_row);
      sKeys.put("layout/runn_st_row_0", com.talledex.trainruninginfo.R.layout.runn_st_row);
      sKeys.put("layout/search_train_row_0", com.talledex.trainruninginfo.R.layout.search_train_row);
      sKeys.put("layout/seat_avail_row_0", com.talledex.trainruninginfo.R.layout.seat_avail_row);
      sKeys.put("layout/seat_avl_layout_0", com.talledex.trainruninginfo.R.layout.seat_avl_layout);
      sKeys.put("layout/seat_avl_new_row_0", com.talledex.trainruninginfo.R.layout.seat_avl_new_row);
      sKeys.put("layout/special_tr_row_0", com.talledex.trainruninginfo.R.layout.special_tr_row);
      sKeys.put("layout/train_bw_st_row_0", com.talledex.trainruninginfo.R.layout.train_bw_st_row);
      // Last entry. A layout added elsewhere needs its tag string here as well; otherwise
      // getLayoutId returns 0 for views carrying that tag while getDataBinder still accepts them.
      sKeys.put("layout/train_route_row_0", com.talledex.trainruninginfo.R.layout.train_route_row);
    }
  }
}
