/*
 * Maps the app's layout resources to their binding classes for the data binding framework. A
 * static table turns each of nineteen R.layout ids into a local number from 1 to 19. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. getLayoutId runs the reverse path, from tag to resource
 * id, through a separate map. convertBrIdToString names the four binding-variable ids, and
 * collectDependencies supplies three further mappers.
 */
package com.ixrotra.tool195;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gycy.cxsj.R;
import com.ixrotra.tool195.databinding.ActivityAddScheduleBindingImpl;
import com.ixrotra.tool195.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBindingImpl;
import com.ixrotra.tool195.databinding.ActivityEssayShowBindingImpl;
import com.ixrotra.tool195.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool195.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool195.databinding.ActivitySearchNoteBindingImpl;
import com.ixrotra.tool195.databinding.ActivityTopicShowBindingImpl;
import com.ixrotra.tool195.databinding.DialogFullScreenBindingImpl;
import com.ixrotra.tool195.databinding.FraMain01BindingImpl;
import com.ixrotra.tool195.databinding.FraMain02BindingImpl;
import com.ixrotra.tool195.databinding.FraMain03BindingImpl;
import com.ixrotra.tool195.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool195.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.tool195.databinding.RecEssayBindingImpl;
import com.ixrotra.tool195.databinding.RecItemBindingImpl;
import com.ixrotra.tool195.databinding.RecItemScheduleBindingImpl;
import com.ixrotra.tool195.databinding.RecItemTopicBindingImpl;
import com.ixrotra.tool195.databinding.RecTeaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The overrides return null or 0 when a layout id or tag is not in this class's tables. They throw
 * only when a listed layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 19, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder treats 0 as not found. A new layout needs the next number, a
   * lookup entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYADDSCHEDULE = 1;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 2;

  private static final int LAYOUT_ACTIVITYARTICLETYPE = 3;

  private static final int LAYOUT_ACTIVITYESSAYSHOW = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCHNOTE = 7;

  private static final int LAYOUT_ACTIVITYTOPICSHOW = 8;

  private static final int LAYOUT_DIALOGFULLSCREEN = 9;

  private static final int LAYOUT_FRAMAIN01 = 10;

  private static final int LAYOUT_FRAMAIN02 = 11;

  private static final int LAYOUT_FRAMAIN03 = 12;

  private static final int LAYOUT_FRAMAINMY = 13;

  private static final int LAYOUT_LAYOUTTITLEBAR = 14;

  private static final int LAYOUT_RECESSAY = 15;

  private static final int LAYOUT_RECITEM = 16;

  private static final int LAYOUT_RECITEMSCHEDULE = 17;

  private static final int LAYOUT_RECITEMTOPIC = 18;

  private static final int LAYOUT_RECTEA = 19;

  /**
   * Keys are resource ids and values are the local numbers above. The capacity of 19 matches the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once, when the class is initialized. A duplicate key would overwrite the earlier entry
    // and leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_schedule, LAYOUT_ACTIVITYADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_type, LAYOUT_ACTIVITYARTICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_show, LAYOUT_ACTIVITYESSAYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_note, LAYOUT_ACTIVITYSEARCHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_show, LAYOUT_ACTIVITYTOPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_essay, LAYOUT_RECESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item, LAYOUT_RECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_schedule, LAYOUT_RECITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_topic, LAYOUT_RECITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_tea, LAYOUT_RECTEA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the resource id is absent from the table, so the method skips to return null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a missing tag is a hard error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSCHEDULE: {
          // The expected tag is the layout name plus the suffix _0. Calling equals on the literal
          // compares a tag of any type without a cast.
          if ("layout/activity_add_schedule_0".equals(tag)) {
            return new ActivityAddScheduleBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag did not, e.g. a view inflated from a
          // different layout passed with this id.
          throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLETYPE: {
          if ("layout/activity_article_type_0".equals(tag)) {
            return new ActivityArticleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYSHOW: {
          if ("layout/activity_essay_show_0".equals(tag)) {
            return new ActivityEssayShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_show is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYSEARCHNOTE: {
          if ("layout/activity_search_note_0".equals(tag)) {
            return new ActivitySearchNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSHOW: {
          if ("layout/activity_topic_show_0".equals(tag)) {
            return new ActivityTopicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREEN: {
          if ("layout/dialog_full_screen_0".equals(tag)) {
            return new DialogFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
        }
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
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECESSAY: {
          if ("layout/rec_essay_0".equals(tag)) {
            return new RecEssayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_essay is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEM: {
          if ("layout/rec_item_0".equals(tag)) {
            return new RecItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMSCHEDULE: {
          if ("layout/rec_item_schedule_0".equals(tag)) {
            return new RecItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMTOPIC: {
          if ("layout/rec_item_topic_0".equals(tag)) {
            return new RecItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_RECTEA: {
          // Last of the nineteen cases. With no default branch, a local number outside 1 to 19
          // would fall through to return null, but the table holds none.
          if ("layout/rec_tea_0".equals(tag)) {
            return new RecTeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_tea is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every case either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes LayoutTagLookup, so that map is built only when a tag is
    // actually looked up.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 3, so an unknown id gives null rather
    // than an exception. The first call initializes BrIdLookup.
    return BrIdLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty array, which would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a mapped layout with a tagged first view still ends at the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Its static block runs on first access, apart from the outer class's initialization. Its keys
   * are the same tag strings that getDataBinder compares, so renaming a layout means changing both
   * places.
   */
  private static class LayoutTagLookup {
    /**
     * HashMap rounds the capacity of 19 up to a table of 32. Its 0.75 load threshold of 24 holds
     * all 19 entries without a resize.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(19);

    static {
      layoutIdsByTag.put("layout/activity_add_schedule_0", R.layout.activity_add_schedule);
      layoutIdsByTag.put("layout/activity_article_show_0", R.layout.activity_article_show);
      layoutIdsByTag.put("layout/activity_article_type_0", R.layout.activity_article_type);
      layoutIdsByTag.put("layout/activity_essay_show_0", R.layout.activity_essay_show);
      layoutIdsByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_search_note_0", R.layout.activity_search_note);
      layoutIdsByTag.put("layout/activity_topic_show_0", R.layout.activity_topic_show);
      layoutIdsByTag.put("layout/dialog_full_screen_0", R.layout.dialog_full_screen);
      layoutIdsByTag.put("layout/fra_main_01_0", R.layout.fra_main_01);
      layoutIdsByTag.put("layout/fra_main_02_0", R.layout.fra_main_02);
      layoutIdsByTag.put("layout/fra_main_03_0", R.layout.fra_main_03);
      layoutIdsByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdsByTag.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      layoutIdsByTag.put("layout/rec_essay_0", R.layout.rec_essay);
      layoutIdsByTag.put("layout/rec_item_0", R.layout.rec_item);
      layoutIdsByTag.put("layout/rec_item_schedule_0", R.layout.rec_item_schedule);
      layoutIdsByTag.put("layout/rec_item_topic_0", R.layout.rec_item_topic);
      layoutIdsByTag.put("layout/rec_tea_0", R.layout.rec_tea);
    }
  }

  /**
   * Holds the names of binding-variable ids 0 to 3 and is initialized on first use, like
   * LayoutTagLookup.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Keys must match the ids that convertBrIdToString receives; a gap or shift would give the
      // wrong name or null.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "titleRight");
      brNames.put(3, "titleStr");
    }
  }
}
