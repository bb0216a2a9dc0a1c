/*
 * Maps Android layout resource ids to view-binding objects for the data binding library. A static
 * table turns each of 34 layout resource ids into a small internal number, and getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching BindingImpl. getLayoutId runs the reverse path, from such a
 * tag string back to the resource id, through InnerLayoutIdLookup, while convertBrIdToString reads
 * BrIdLookup. collectDependencies returns three further mappers. The tables are filled in static
 * initializers, and this class only reads them afterwards.
 */
package com.prilania.newlove2034;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.newlove2034.databinding.ActivityAnniversaryDetailBindingImpl;
import com.prilania.newlove2034.databinding.ActivityAnniversaryEditBindingImpl;
import com.prilania.newlove2034.databinding.ActivityImageShowBindingImpl;
import com.prilania.newlove2034.databinding.ActivityLauncherBindingImpl;
import com.prilania.newlove2034.databinding.ActivityMainBindingImpl;
import com.prilania.newlove2034.databinding.ActivityNoteEditBindingImpl;
import com.prilania.newlove2034.databinding.ActivityTestDetailBindingImpl;
import com.prilania.newlove2034.databinding.ActivityTestListBindingImpl;
import com.prilania.newlove2034.databinding.ActivityTodoCreateBindingImpl;
import com.prilania.newlove2034.databinding.ActivityTodoDetailBindingImpl;
import com.prilania.newlove2034.databinding.ActivityTodoFilterListBindingImpl;
import com.prilania.newlove2034.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.prilania.newlove2034.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.newlove2034.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.newlove2034.databinding.ActivityWordListBindingImpl;
import com.prilania.newlove2034.databinding.FraAnniversaryListBindingImpl;
import com.prilania.newlove2034.databinding.FraMain01BindingImpl;
import com.prilania.newlove2034.databinding.FraMain02BindingImpl;
import com.prilania.newlove2034.databinding.FraMain03BindingImpl;
import com.prilania.newlove2034.databinding.FraMainMyBindingImpl;
import com.prilania.newlove2034.databinding.FraTodoPlaceholderBindingImpl;
import com.prilania.newlove2034.databinding.ItemNoteBgBindingImpl;
import com.prilania.newlove2034.databinding.ItemTestBindingImpl;
import com.prilania.newlove2034.databinding.ItemTestDetailBindingImpl;
import com.prilania.newlove2034.databinding.LayoutRichEditBottomToolsBindingImpl;
import com.prilania.newlove2034.databinding.LayoutRichEditFontBindingImpl;
import com.prilania.newlove2034.databinding.LayoutRichEditViewBindingImpl;
import com.prilania.newlove2034.databinding.PopupConfirmBindingImpl;
import com.prilania.newlove2034.databinding.PopupEditFolderBindingImpl;
import com.prilania.newlove2034.databinding.PopupNoteChoosePicBindingImpl;
import com.prilania.newlove2034.databinding.RecItemAnniversaryNormalBindingImpl;
import com.prilania.newlove2034.databinding.RecItemAnniversaryTopBindingImpl;
import com.prilania.newlove2034.databinding.VbvActivityMediaListBindingImpl;
import com.prilania.newlove2034.databinding.VbvItemMediaListBindingImpl;
import com.xiaomeng.nowmee.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for each supported layout, 1 through 34 with no gaps or repeats. Each must
   * stay above zero because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this class does not handle. Adding a layout means a new constant here, a
   * put in the static block below, a switch case in getDataBinder and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANNIVERSARYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYANNIVERSARYEDIT = 2;

  private static final int LAYOUT_ACTIVITYIMAGESHOW = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 6;

  private static final int LAYOUT_ACTIVITYTESTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYTESTLIST = 8;

  private static final int LAYOUT_ACTIVITYTODOCREATE = 9;

  private static final int LAYOUT_ACTIVITYTODODETAIL = 10;

  private static final int LAYOUT_ACTIVITYTODOFILTERLIST = 11;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 14;

  private static final int LAYOUT_ACTIVITYWORDLIST = 15;

  private static final int LAYOUT_FRAANNIVERSARYLIST = 16;

  private static final int LAYOUT_FRAMAIN01 = 17;

  private static final int LAYOUT_FRAMAIN02 = 18;

  private static final int LAYOUT_FRAMAIN03 = 19;

  private static final int LAYOUT_FRAMAINMY = 20;

  private static final int LAYOUT_FRATODOPLACEHOLDER = 21;

  private static final int LAYOUT_ITEMNOTEBG = 22;

  private static final int LAYOUT_ITEMTEST = 23;

  private static final int LAYOUT_ITEMTESTDETAIL = 24;

  private static final int LAYOUT_LAYOUTRICHEDITBOTTOMTOOLS = 25;

  private static final int LAYOUT_LAYOUTRICHEDITFONT = 26;

  private static final int LAYOUT_LAYOUTRICHEDITVIEW = 27;

  private static final int LAYOUT_POPUPCONFIRM = 28;

  private static final int LAYOUT_POPUPEDITFOLDER = 29;

  private static final int LAYOUT_POPUPNOTECHOOSEPIC = 30;

  private static final int LAYOUT_RECITEMANNIVERSARYNORMAL = 31;

  private static final int LAYOUT_RECITEMANNIVERSARYTOP = 32;

  private static final int LAYOUT_VBVACTIVITYMEDIALIST = 33;

  private static final int LAYOUT_VBVITEMMEDIALIST = 34;

  /**
   * Keyed by R.layout resource id and valued by the constants above; 34 is only the starting
   * capacity, so further puts would grow the array rather than fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call can
    // read it; each put pairs one layout resource with the constant named after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anniversary_detail, LAYOUT_ACTIVITYANNIVERSARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anniversary_edit, LAYOUT_ACTIVITYANNIVERSARYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_show, LAYOUT_ACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_list, LAYOUT_ACTIVITYTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_create, LAYOUT_ACTIVITYTODOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_detail, LAYOUT_ACTIVITYTODODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todo_filter_list, LAYOUT_ACTIVITYTODOFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_anniversary_list, LAYOUT_FRAANNIVERSARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_todo_placeholder, LAYOUT_FRATODOPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_bg, LAYOUT_ITEMNOTEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_detail, LAYOUT_ITEMTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rich_edit_bottom_tools, LAYOUT_LAYOUTRICHEDITBOTTOMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rich_edit_font, LAYOUT_LAYOUTRICHEDITFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rich_edit_view, LAYOUT_LAYOUTRICHEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm, LAYOUT_POPUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_folder, LAYOUT_POPUPEDITFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_note_choose_pic, LAYOUT_POPUPNOTECHOOSEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_anniversary_normal, LAYOUT_RECITEMANNIVERSARYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_anniversary_top, LAYOUT_RECITEMANNIVERSARYTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_media_list, LAYOUT_VBVACTIVITYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_item_media_list, LAYOUT_VBVITEMMEDIALIST);
  }

  /**
   * Lists three other mappers alongside this one; a new list holding new instances is built on
   * every call, so separate calls never share the returned objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name using BrIdLookup: id 2 gives "onClickListener", id 1
   * gives "OnClickListener", and an id with no entry gives null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.idToName.get(id);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first narrowed to an
   * internal number, and a layout not in the table yields null without touching the view. For a
   * known layout the view must carry a tag equal to the exact string for that layout, or an
   * exception is thrown. Worked example: R.layout.item_test maps to 23, the switch reaches
   * LAYOUT_ITEMTEST, and a tag of "layout/item_test_0" returns a new ItemTestBindingImpl, while
   * "layout/item_test_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, the default value of SparseIntArray.get, which is why
    // no constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to have one.
      final Object tag = view.getTag();
      // A missing tag fails with a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on a String literal, so a tag that is not a String never
      // matches and reaches that case's throw; every case either returns or throws, so none falls
      // through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNIVERSARYDETAIL: {
          // The expected tag is "layout/" plus the layout file name plus "_0"; the same strings
          // are the keys of InnerLayoutIdLookup, so a change here must be mirrored there.
          if ("layout/activity_anniversary_detail_0".equals(tag)) {
            return new ActivityAnniversaryDetailBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag of any
          // type is shown through its toString.
          throw new IllegalArgumentException("The tag for activity_anniversary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNIVERSARYEDIT: {
          if ("layout/activity_anniversary_edit_0".equals(tag)) {
            return new ActivityAnniversaryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anniversary_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESHOW: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ActivityImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTDETAIL: {
          if ("layout/activity_test_detail_0".equals(tag)) {
            return new ActivityTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLIST: {
          if ("layout/activity_test_list_0".equals(tag)) {
            return new ActivityTestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOCREATE: {
          if ("layout/activity_todo_create_0".equals(tag)) {
            return new ActivityTodoCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODODETAIL: {
          if ("layout/activity_todo_detail_0".equals(tag)) {
            return new ActivityTodoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODOFILTERLIST: {
          if ("layout/activity_todo_filter_list_0".equals(tag)) {
            return new ActivityTodoFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAANNIVERSARYLIST: {
          if ("layout/fra_anniversary_list_0".equals(tag)) {
            return new FraAnniversaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_anniversary_list is invalid. Received: " + tag);
        }
        // The three fra_main layouts differ only in their two digits, and the "_0" suffix still
        // follows those digits, giving for example "layout/fra_main_01_0".
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATODOPLACEHOLDER: {
          if ("layout/fra_todo_placeholder_0".equals(tag)) {
            return new FraTodoPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_todo_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEBG: {
          if ("layout/item_note_bg_0".equals(tag)) {
            return new ItemNoteBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTDETAIL: {
          if ("layout/item_test_detail_0".equals(tag)) {
            return new ItemTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRICHEDITBOTTOMTOOLS: {
          if ("layout/layout_rich_edit_bottom_tools_0".equals(tag)) {
            return new LayoutRichEditBottomToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rich_edit_bottom_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRICHEDITFONT: {
          if ("layout/layout_rich_edit_font_0".equals(tag)) {
            return new LayoutRichEditFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rich_edit_font is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRICHEDITVIEW: {
          if ("layout/layout_rich_edit_view_0".equals(tag)) {
            return new LayoutRichEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rich_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIRM: {
          if ("layout/popup_confirm_0".equals(tag)) {
            return new PopupConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITFOLDER: {
          if ("layout/popup_edit_folder_0".equals(tag)) {
            return new PopupEditFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPNOTECHOOSEPIC: {
          if ("layout/popup_note_choose_pic_0".equals(tag)) {
            return new PopupNoteChoosePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_note_choose_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMANNIVERSARYNORMAL: {
          if ("layout/rec_item_anniversary_normal_0".equals(tag)) {
            return new RecItemAnniversaryNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_anniversary_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMANNIVERSARYTOP: {
          if ("layout/rec_item_anniversary_top_0".equals(tag)) {
            return new RecItemAnniversaryTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_anniversary_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYMEDIALIST: {
          if ("layout/vbv_activity_media_list_0".equals(tag)) {
            return new VbvActivityMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_media_list is invalid. Received: " + tag);
        }
        // Last case; a new layout's case would go alongside this one with its own constant, tag
        // literal and BindingImpl.
        case  LAYOUT_VBVITEMMEDIALIST: {
          if ("layout/vbv_item_media_list_0".equals(tag)) {
            return new VbvItemMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_item_media_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the 34
    // stored values has a case and every case returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, judged by the first view's tag. For this
   * class's layouts it throws if that tag is missing; otherwise, and also for unknown layouts or a
   * null or empty array, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view method: a result of 0 means the layout is not in this
    // class's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined; later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. For example "layout/popup_confirm_0"
   * returns R.layout.popup_confirm, while null, an unknown string or a tag with a different suffix
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and none is stored, so this early return gives the same 0 the
    // lookup would, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers; a missing key gives null, which the next line tests before
    // unboxing so no NullPointerException can arise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId; as a nested class it is initialized on
   * first access to sKeys rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The final modifier fixes only the reference, not the contents; 34 is a starting capacity,
     * not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is the same string getDataBinder expects for that layout, and each value is the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP takes, so a tag passed through getLayoutId and
      // then into getDataBinder reaches the matching BindingImpl.
      sKeys.put("layout/activity_anniversary_detail_0", R.layout.activity_anniversary_detail);
      sKeys.put("layout/activity_anniversary_edit_0", R.layout.activity_anniversary_edit);
      sKeys.put("layout/activity_image_show_0", R.layout.activity_image_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_test_detail_0", R.layout.activity_test_detail);
      sKeys.put("layout/activity_test_list_0", R.layout.activity_test_list);
      sKeys.put("layout/activity_todo_create_0", R.layout.activity_todo_create);
      sKeys.put("layout/activity_todo_detail_0", R.layout.activity_todo_detail);
      sKeys.put("layout/activity_todo_filter_list_0", R.layout.activity_todo_filter_list);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_anniversary_list_0", R.layout.fra_anniversary_list);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_todo_placeholder_0", R.layout.fra_todo_placeholder);
      sKeys.put("layout/item_note_bg_0", R.layout.item_note_bg);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_test_detail_0", R.layout.item_test_detail);
      sKeys.put("layout/layout_rich_edit_bottom_tools_0", R.layout.layout_rich_edit_bottom_tools);
      sKeys.put("layout/layout_rich_edit_font_0", R.layout.layout_rich_edit_font);
      sKeys.put("layout/layout_rich_edit_view_0", R.layout.layout_rich_edit_view);
      sKeys.put("layout/popup_confirm_0", R.layout.popup_confirm);
      sKeys.put("layout/popup_edit_folder_0", R.layout.popup_edit_folder);
      sKeys.put("layout/popup_note_choose_pic_0", R.layout.popup_note_choose_pic);
      sKeys.put("layout/rec_item_anniversary_normal_0", R.layout.rec_item_anniversary_normal);
      sKeys.put("layout/rec_item_anniversary_top_0", R.layout.rec_item_anniversary_top);
      sKeys.put("layout/vbv_activity_media_list_0", R.layout.vbv_activity_media_list);
      sKeys.put("layout/vbv_item_media_list_0", R.layout.vbv_item_media_list);
    }
  }

  /**
   * Names for the binding variable ids read by convertBrIdToString; the array is filled on first
   * access to idToName.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> idToName = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 hold names that differ only in the case of their first
      // letter, and as separate SparseArray keys neither id ever returns the other's name.
      idToName.put(1, "OnClickListener");
      idToName.put(0, "_all");
      idToName.put(2, "onClickListener");
    }
  }
}
