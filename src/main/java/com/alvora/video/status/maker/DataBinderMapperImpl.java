/*
 * Maps Android layout resource ids to binding objects for the data binding framework. A static
 * SparseIntArray translates each of 42 R.layout ids into a private key from 1 to 42, and
 * getDataBinder switches on that key, checks the root view's tag against the one string expected
 * for that layout, and builds the matching binding class from the component and the view. A layout
 * id missing from the table yields null rather than an error, while a known layout whose view has
 * no tag or a different tag throws. collectDependencies supplies one more mapper from the androidx
 * base adapters library. The overload that takes an array of views only checks the first view's
 * tag and returns null on every path that does not throw.
 */
package com.alvora.video.status.maker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AdBinding;
import app.ui.binding.BannerPagerBinding;
import app.ui.binding.CardAdBinding;
import app.ui.binding.CropBindingImpl;
import app.ui.binding.CropItemBinding;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.DrawerToolbarBinding;
import app.ui.binding.EditItemBinding;
import app.ui.binding.EditTitleBinding;
import app.ui.binding.EditToolbarBinding;
import app.ui.binding.FrameButtonBinding;
import app.ui.binding.FrameNameBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.IconNameRowBinding;
import app.ui.binding.ImageCloseBindingImpl;
import app.ui.binding.ItemNameBindingImpl;
import app.ui.binding.LogoRecyclerBinding;
import app.ui.binding.MainFrameLoaderBinding;
import app.ui.binding.MainPagerBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.NativeAdBindingImpl;
import app.ui.binding.NativeAdCardBinding;
import app.ui.binding.NativeAdRowBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.PreviewBindingImpl;
import app.ui.binding.ProgressAdBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerDialogBinding;
import app.ui.binding.RecyclerEmptyBinding;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.binding.ReportFormBinding;
import app.ui.binding.SelectItemBinding;
import app.ui.binding.TabPagerBinding;
import app.ui.binding.TrimBinding;
import app.ui.binding.ThumbItemBinding;
import app.ui.binding.ThumbItemBinding2;
import app.ui.binding.ThumbSelectBinding;
import app.ui.binding.UploadFormBinding;
import app.ui.binding.VideoEditBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.VideoPreviewBinding;
import app.ui.binding.WatchBinding;

import app.util.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; all lookup data is static, so every instance of this mapper answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private keys drive the switch in getDataBinder and run from 1 to 42 with no gaps or
   * repeats. Each must stay above 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not handle. A new layout needs an unused
   * positive key, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCREATE = 1;

  private static final int LAYOUT_ACTIVITYCROP = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAKE = 4;

  private static final int LAYOUT_ACTIVITYONE = 5;

  private static final int LAYOUT_ACTIVITYPHOTO = 6;

  private static final int LAYOUT_ACTIVITYPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYRESULT = 8;

  private static final int LAYOUT_ACTIVITYSAVER = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYWSAVER = 11;

  private static final int LAYOUT_BANNERADS = 12;

  private static final int LAYOUT_BANNERHEADER = 13;

  private static final int LAYOUT_DIALOGADS = 14;

  private static final int LAYOUT_DIALOGCANVAS = 15;

  private static final int LAYOUT_DIALOGCATEGORY = 16;

  private static final int LAYOUT_DIALOGDOWNLOAD = 17;

  private static final int LAYOUT_DIALOGLOADER = 18;

  private static final int LAYOUT_DIALOGMUSIC = 19;

  private static final int LAYOUT_DIALOGPREMIUM = 20;

  private static final int LAYOUT_DIALOGREPORT = 21;

  private static final int LAYOUT_DIALOGTEXT = 22;

  private static final int LAYOUT_DIALOGUPLOAD = 23;

  private static final int LAYOUT_FRAGMENTDRAWER = 24;

  private static final int LAYOUT_FRAGMENTFOLDER = 25;

  private static final int LAYOUT_FRAGMENTMAIN = 26;

  private static final int LAYOUT_ITEMCATEGORY = 27;

  private static final int LAYOUT_ITEMCONNECT = 28;

  private static final int LAYOUT_ITEMDRAWER = 29;

  private static final int LAYOUT_ITEMEDIT = 30;

  private static final int LAYOUT_ITEMFOLDER = 31;

  private static final int LAYOUT_ITEMMAIN = 32;

  private static final int LAYOUT_ITEMPHOTO = 33;

  private static final int LAYOUT_ITEMSORT = 34;

  private static final int LAYOUT_ITEMSTATUS = 35;

  private static final int LAYOUT_ITEMTAB = 36;

  private static final int LAYOUT_ITEMTEXT = 37;

  private static final int LAYOUT_ITEMTRANSITION = 38;

  private static final int LAYOUT_NATIVEADS = 39;

  private static final int LAYOUT_NATIVEBANNER = 40;

  private static final int LAYOUT_NATIVEDIALOG = 41;

  /**
   * This is the highest key, 42, which equals the initial capacity given to the lookup table
   * below. The table still grows if more layouts are added; only the preallocation would then be
   * too small.
   */
  private static final int LAYOUT_NATIVEMAIN = 42;

  /**
   * Keyed by R.layout resource id, with the private key as the value. It is public and static, so
   * one table is shared by every instance and by any code that reads it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // The table is filled once, when the class initializes, so it is complete before any
    // getDataBinder call can read it. The order of the puts does not affect lookups. If two
    // R.layout constants had the same value, the later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create, LAYOUT_ACTIVITYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make, LAYOUT_ACTIVITYMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one, LAYOUT_ACTIVITYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saver, LAYOUT_ACTIVITYSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wsaver, LAYOUT_ACTIVITYWSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ads, LAYOUT_BANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_header, LAYOUT_BANNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads, LAYOUT_DIALOGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_canvas, LAYOUT_DIALOGCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category, LAYOUT_DIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music, LAYOUT_DIALOGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder, LAYOUT_FRAGMENTFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect, LAYOUT_ITEMCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer, LAYOUT_ITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit, LAYOUT_ITEMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transition, LAYOUT_ITEMTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ads, LAYOUT_NATIVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_banner, LAYOUT_NATIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_dialog, LAYOUT_NATIVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_main, LAYOUT_NATIVEMAIN);
  }

  /**
   * Returns a new list on each call holding one new base adapters mapper, and the list capacity of
   * 1 matches that single entry. In the androidx data binding setup, mappers listed here are
   * consulted too, so a layout this class returns null for can still be served by that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. For example, with R.layout.dialog_music the
   * table yields 19, the switch reaches LAYOUT_DIALOGMUSIC, and a view tagged
   * "layout/dialog_music_0" gets a new TrimBinding. Any other non-null tag on that view throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which skips the whole block and falls through to
    // return null. A layout from elsewhere is therefore reported as not handled instead of
    // failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts never
      // need to carry a tag.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException rather than IllegalArgumentException, so a
      // caller that catches only the latter will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<name>_0". Because equals is
      // called on the string literal, a tag of another type, such as an Integer, fails the match
      // and reaches the throw. The binding class built in each case is fixed here, and its name
      // need not resemble the layout name: activity_create, for instance, builds
      // PreviewBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATE: {
          if ("layout/activity_create_0".equals(tag)) {
            // The constructor receives the caller's component unchanged; this method does not
            // check it for null.
            return new PreviewBindingImpl(component, view);
          }
          // No fallback is tried. The message passes the layout name text and the received tag to
          // Strings.concat, and the throw ends the call.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create is invalid. Received: ", tag));
        }
        // Only the suffix "_0" is accepted, so a view of this layout tagged
        // "layout/activity_crop_1" throws rather than binding.
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new CropBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_crop is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAKE: {
          if ("layout/activity_make_0".equals(tag)) {
            return new VideoEditBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_make is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYONE: {
          if ("layout/activity_one_0".equals(tag)) {
            return new EditToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_one is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new DrawerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new VideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVER: {
          if ("layout/activity_saver_0".equals(tag)) {
            return new MainPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_saver is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new IconBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWSAVER: {
          if ("layout/activity_wsaver_0".equals(tag)) {
            return new TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_wsaver is invalid. Received: ", tag));
        }
        case  LAYOUT_BANNERADS: {
          if ("layout/banner_ads_0".equals(tag)) {
            return new AdBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for banner_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_BANNERHEADER: {
          if ("layout/banner_header_0".equals(tag)) {
            return new BannerPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for banner_header is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGADS: {
          if ("layout/dialog_ads_0".equals(tag)) {
            return new ImageCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCANVAS: {
          if ("layout/dialog_canvas_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_canvas is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCATEGORY: {
          if ("layout/dialog_category_0".equals(tag)) {
            return new RecyclerFrameBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_category is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new ProgressAdBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_download is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOADER: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new MainFrameLoaderBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_loader is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMUSIC: {
          if ("layout/dialog_music_0".equals(tag)) {
            return new TrimBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_music is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPREMIUM: {
          if ("layout/dialog_premium_0".equals(tag)) {
            return new WatchBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_premium is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReportFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_report is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new RecyclerDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_text is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUPLOAD: {
          if ("layout/dialog_upload_0".equals(tag)) {
            return new UploadFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_upload is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDRAWER: {
          if ("layout/fragment_drawer_0".equals(tag)) {
            return new LogoRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_drawer is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFOLDER: {
          if ("layout/fragment_folder_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new RecyclerEmptyBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONNECT: {
          if ("layout/item_connect_0".equals(tag)) {
            return new FrameNameBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_connect is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDRAWER: {
          if ("layout/item_drawer_0".equals(tag)) {
            return new IconNameRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_drawer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEDIT: {
          if ("layout/item_edit_0".equals(tag)) {
            return new EditTitleBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_edit is invalid. Received: ", tag));
        }
        // item_folder builds ThumbItemBinding while item_transition, further down, builds
        // ThumbItemBinding2. These are separate classes chosen only by the tag match, so swapping
        // the cases would pair each layout with the other's binding.
        case  LAYOUT_ITEMFOLDER: {
          if ("layout/item_folder_0".equals(tag)) {
            return new ThumbItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_folder is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ThumbSelectBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new SelectItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_photo is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSORT: {
          if ("layout/item_sort_0".equals(tag)) {
            return new CropItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTATUS: {
          if ("layout/item_status_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_status is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new FrameButtonBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new EditItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRANSITION: {
          if ("layout/item_transition_0".equals(tag)) {
            return new ThumbItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_transition is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEADS: {
          if ("layout/native_ads_0".equals(tag)) {
            return new CardAdBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_ads is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEBANNER: {
          if ("layout/native_banner_0".equals(tag)) {
            return new NativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEDIALOG: {
          if ("layout/native_dialog_0".equals(tag)) {
            return new NativeAdCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_dialog is invalid. Received: ", tag));
        }
        // This is the last case, and the switch has no default. Every key put into the table, 1
        // through 42, has its own case here, so any value above 0 read from the table matches
        // exactly one case.
        case  LAYOUT_NATIVEMAIN: {
          if ("layout/native_main_0".equals(tag)) {
            return new NativeAdRowBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for native_main is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in the table, because every matched case either
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles a layout whose views are passed as an array. A null or empty array returns null before
   * the table is read. For a known layout, only views[0] is read, and only its tag is checked for
   * null. When that tag is present, whether valid or not, the method still returns null, so no
   * binding is ever built from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id missing from the table gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The views after the first are never read, so their tags are neither checked nor required.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same RuntimeException as in the single-view method, and it is the only
        // outcome of this overload other than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here, including a known layout
    // with a valid tag on views[0].
    return null;
  }
}
