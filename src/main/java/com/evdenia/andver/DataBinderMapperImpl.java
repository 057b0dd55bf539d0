/*
 * Maps Android layout resource ids to data-binding objects, and maps root-view tags and binding
 * variable ids to their values. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 18. getDataBinder switches on that number, checks that the root view's
 * tag equals the expected "layout/<name>_0" string, and constructs the matching binding class.
 * getLayoutId works the other way, turning such a tag back into a layout id through
 * InnerLayoutIdLookup. All tables are static, filled once when their class initializes and only
 * read afterwards, so instances of this class share them and hold no state of their own.
 */
package com.evdenia.andver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdenia.andver.databinding.ActivityHomeBindingImpl;
import com.evdenia.andver.databinding.ActivityOnboardBindingImpl;
import com.evdenia.andver.databinding.ActivitySplashBindingImpl;
import com.evdenia.andver.databinding.FragmentInsertProfileCompletedDialogBindingImpl;
import com.evdenia.andver.databinding.FragmentInsertProfileDialogBindingImpl;
import com.evdenia.andver.databinding.FragmentInsertProfileVerifyDialogBindingImpl;
import com.evdenia.andver.databinding.FragmentLogsBindingImpl;
import com.evdenia.andver.databinding.FragmentNotificationPermissionInfoDialogBindingImpl;
import com.evdenia.andver.databinding.FragmentPremiumBindingImpl;
import com.evdenia.andver.databinding.FragmentProfileBindingImpl;
import com.evdenia.andver.databinding.FragmentRateUsDialogBindingImpl;
import com.evdenia.andver.databinding.FragmentSettingsBindingImpl;
import com.evdenia.andver.databinding.FragmentTrackLogDetailBindingImpl;
import com.evdenia.andver.databinding.FragmentTrackNumberBindingImpl;
import com.evdenia.andver.databinding.FragmentUpdateProfileDialogBindingImpl;
import com.evdenia.andver.databinding.ItemFollowersBindingImpl;
import com.evdenia.andver.databinding.ItemFollowingsBindingImpl;
import com.evdenia.andver.databinding.ItemLogsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own, so any number of them give the same answers from the
 * shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYONBOARD = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGMENTINSERTPROFILECOMPLETEDDIALOG = 4;

  private static final int LAYOUT_FRAGMENTINSERTPROFILEDIALOG = 5;

  private static final int LAYOUT_FRAGMENTINSERTPROFILEVERIFYDIALOG = 6;

  private static final int LAYOUT_FRAGMENTLOGS = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONINFODIALOG = 8;

  private static final int LAYOUT_FRAGMENTPREMIUM = 9;

  private static final int LAYOUT_FRAGMENTPROFILE = 10;

  private static final int LAYOUT_FRAGMENTRATEUSDIALOG = 11;

  private static final int LAYOUT_FRAGMENTSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTTRACKLOGDETAIL = 13;

  private static final int LAYOUT_FRAGMENTTRACKNUMBER = 14;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILEDIALOG = 15;

  private static final int LAYOUT_ITEMFOLLOWERS = 16;

  private static final int LAYOUT_ITEMFOLLOWINGS = 17;

  private static final int LAYOUT_ITEMLOGS = 18;

  /**
   * Capacity 18 equals the number of entries put in the static block below; keys are R.layout ids
   * and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout listed here also needs a case in getDataBinder's switch and a tag in
    // InnerLayoutIdLookup: without a case the switch falls through and null is returned, and
    // without a tag entry getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_profile_completed_dialog, LAYOUT_FRAGMENTINSERTPROFILECOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_profile_dialog, LAYOUT_FRAGMENTINSERTPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_profile_verify_dialog, LAYOUT_FRAGMENTINSERTPROFILEVERIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs, LAYOUT_FRAGMENTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_permission_info_dialog, LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_us_dialog, LAYOUT_FRAGMENTRATEUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_log_detail, LAYOUT_FRAGMENTTRACKLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_number, LAYOUT_FRAGMENTTRACKNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile_dialog, LAYOUT_FRAGMENTUPDATEPROFILEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followers, LAYOUT_ITEMFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_followings, LAYOUT_ITEMFOLLOWINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logs, LAYOUT_ITEMLOGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips straight to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view must be present for any known layout; a missing tag is reported
      // as a RuntimeException rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag, compared with equals, so a tag that is
      // not an equal String also fails. For example, R.layout.fragment_logs maps to 7, a root
      // tagged "layout/fragment_logs_0" yields a FragmentLogsBindingImpl, and any other tag throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARD: {
          if ("layout/activity_onboard_0".equals(tag)) {
            return new ActivityOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTPROFILECOMPLETEDDIALOG: {
          if ("layout/fragment_insert_profile_completed_dialog_0".equals(tag)) {
            return new FragmentInsertProfileCompletedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_profile_completed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTPROFILEDIALOG: {
          if ("layout/fragment_insert_profile_dialog_0".equals(tag)) {
            return new FragmentInsertProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTPROFILEVERIFYDIALOG: {
          if ("layout/fragment_insert_profile_verify_dialog_0".equals(tag)) {
            return new FragmentInsertProfileVerifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_profile_verify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGS: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new FragmentLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSIONINFODIALOG: {
          if ("layout/fragment_notification_permission_info_dialog_0".equals(tag)) {
            return new FragmentNotificationPermissionInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_permission_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEUSDIALOG: {
          if ("layout/fragment_rate_us_dialog_0".equals(tag)) {
            return new FragmentRateUsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_us_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKLOGDETAIL: {
          if ("layout/fragment_track_log_detail_0".equals(tag)) {
            return new FragmentTrackLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_log_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKNUMBER: {
          if ("layout/fragment_track_number_0".equals(tag)) {
            return new FragmentTrackNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPROFILEDIALOG: {
          if ("layout/fragment_update_profile_dialog_0".equals(tag)) {
            return new FragmentUpdateProfileDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_profile_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWERS: {
          if ("layout/item_followers_0".equals(tag)) {
            return new ItemFollowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWINGS: {
          if ("layout/item_followings_0".equals(tag)) {
            return new ItemFollowingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_followings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGS: {
          if ("layout/item_logs_0".equals(tag)) {
            return new ItemLogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table, since every one of the 18 cases
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, a known layout whose first view has no tag throws instead of
    // returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here has a multi-view case, so every path through this method that does not throw
    // ends with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check; returning a missing entry straight as int
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class it is initialized on first access to sKeys, so its table is filled the first
   * time convertBrIdToString runs. Id 0 names "_all" and id 1 names "viewState".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewState");
    }
  }

  /**
   * Tag-string to layout-id table used only by getLayoutId. Like InnerBrLookup, it is initialized
   * on its first use, and its capacity of 18 matches the entries put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must match character for character the string tested in the corresponding switch
      // case of getDataBinder. If one is changed without the other, getLayoutId returns an id
      // whose binding then fails the tag check with IllegalArgumentException.
      sKeys.put("layout/activity_home_0", com.evdenia.andver.R.layout.activity_home);
      sKeys.put("layout/activity_onboard_0", com.evdenia.andver.R.layout.activity_onboard);
      sKeys.put("layout/activity_splash_0", com.evdenia.andver.R.layout.activity_splash);
      sKeys.put("layout/fragment_insert_profile_completed_dialog_0", com.evdenia.andver.R.layout.fragment_insert_profile_completed_dialog);
      sKeys.put("layout/fragment_insert_profile_dialog_0", com.evdenia.andver.R.layout.fragment_insert_profile_dialog);
      sKeys.put("layout/fragment_insert_profile_verify_dialog_0", com.evdenia.andver.R.layout.fragment_insert_profile_verify_dialog);
      sKeys.put("layout/fragment_logs_0", com.evdenia.andver.R.layout.fragment_logs);
      sKeys.put("layout/fragment_notification_permission_info_dialog_0", com.evdenia.andver.R.layout.fragment_notification_permission_info_dialog);
      sKeys.put("layout/fragment_premium_0", com.evdenia.andver.R.layout.fragment_premium);
      sKeys.put("layout/fragment_profile_0", com.evdenia.andver.R.layout.fragment_profile);
      sKeys.put("layout/fragment_rate_us_dialog_0", com.evdenia.andver.R.layout.fragment_rate_us_dialog);
      sKeys.put("layout/fragment_settings_0", com.evdenia.andver.R.layout.fragment_settings);
      sKeys.put("layout/fragment_track_log_detail_0", com.evdenia.andver.R.layout.fragment_track_log_detail);
      sKeys.put("layout/fragment_track_number_0", com.evdenia.andver.R.layout.fragment_track_number);
      sKeys.put("layout/fragment_update_profile_dialog_0", com.evdenia.andver.R.layout.fragment_update_profile_dialog);
      sKeys.put("layout/item_followers_0", com.evdenia.andver.R.layout.item_followers);
      sKeys.put("layout/item_followings_0", com.evdenia.andver.R.layout.item_followings);
      sKeys.put("layout/item_logs_0", com.evdenia.andver.R.layout.item_logs);
    }
  }
}
