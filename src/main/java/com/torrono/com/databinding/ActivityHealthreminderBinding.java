/*
 * Exposes the 72 child views of the health reminder screen as public final fields: 23
 * LinearLayoutCompat containers, eight SwitchCompat toggles, the top bar and 40 AppCompatTextView
 * labels. Both inflate overloads end in bind, which searches for every ID in a fixed order and
 * only after all 72 are found calls the private constructor, so any instance holds a non-null
 * reference in each field. The first ID that cannot be found ends bind with a NullPointerException
 * naming it, and nothing is built. Fields are never reassigned, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * app.clock.HealthReminderActivity: sedentary, drink, heart rate, eye care, meal, medicine, reading and walk reminders.
 */
public final class ActivityHealthreminderBinding implements ViewBinding {
  /**
   * Holds the root that bind received after casting it to LinearLayoutCompat; getRoot returns this
   * object, so the layout's top element has to stay a LinearLayoutCompat or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The ll fields group by suffix: a plain container for Book, Drink, Eat, Hr, Look, Sport and
   * Walk, with no llSit among them, plus the interval, start, end and repeat containers below. All
   * 23 are found under underscored IDs such as R.id.ll_book, so XML name and field name differ
   * only by that underscore and camel case.
   */
  @NonNull
  public final LinearLayoutCompat llBook;

  /**
   * Only Book, Eat, Sport and Walk have a Repeat container, each sharing its suffix with a
   * tvRepeat text view.
   */
  @NonNull
  public final LinearLayoutCompat llBookRepeat;

  @NonNull
  public final LinearLayoutCompat llDrink;

  @NonNull
  public final LinearLayoutCompat llEat;

  @NonNull
  public final LinearLayoutCompat llEatRepeat;

  /**
   * Start and end containers exist only for Drink and Sit: llStartDrink, llEndDrink, llStartSit
   * and llEndSit, with tvStartDrink, tvEndDrink, tvStartSit and tvEndSit of the same names.
   */
  @NonNull
  public final LinearLayoutCompat llEndDrink;

  @NonNull
  public final LinearLayoutCompat llEndSit;

  @NonNull
  public final LinearLayoutCompat llHr;

  /**
   * Every one of the eight suffixes has an interval container and a tvInterval text view; apart
   * from the switches, this is the only group that covers Sit along with all the others.
   */
  @NonNull
  public final LinearLayoutCompat llIntervalBook;

  @NonNull
  public final LinearLayoutCompat llIntervalDrink;

  @NonNull
  public final LinearLayoutCompat llIntervalEat;

  @NonNull
  public final LinearLayoutCompat llIntervalHr;

  @NonNull
  public final LinearLayoutCompat llIntervalLook;

  @NonNull
  public final LinearLayoutCompat llIntervalSit;

  @NonNull
  public final LinearLayoutCompat llIntervalSport;

  @NonNull
  public final LinearLayoutCompat llIntervalWalk;

  @NonNull
  public final LinearLayoutCompat llLook;

  @NonNull
  public final LinearLayoutCompat llSport;

  @NonNull
  public final LinearLayoutCompat llSportRepeat;

  @NonNull
  public final LinearLayoutCompat llStartDrink;

  @NonNull
  public final LinearLayoutCompat llStartSit;

  @NonNull
  public final LinearLayoutCompat llWalk;

  @NonNull
  public final LinearLayoutCompat llWalkRepeat;

  /**
   * One SwitchCompat per suffix, eight in all, declared in the same order as the suffixes sort:
   * Book, Drink, Eat, Hr, Look, Sit, Sport, Walk.
   */
  @NonNull
  public final SwitchCompat mSwitchBook;

  @NonNull
  public final SwitchCompat mSwitchDrink;

  @NonNull
  public final SwitchCompat mSwitchEat;

  @NonNull
  public final SwitchCompat mSwitchHr;

  @NonNull
  public final SwitchCompat mSwitchLook;

  @NonNull
  public final SwitchCompat mSwitchSit;

  @NonNull
  public final SwitchCompat mSwitchSport;

  @NonNull
  public final SwitchCompat mSwitchWalk;

  /**
   * Found under R.id.mTopBar, the same ID the other bindings here use for their TopBar.
   */
  @NonNull
  public final TopBar mTopBar;

  /**
   * tv1 to tv24 carry only numbered names, and nothing here ties a number to a suffix; their
   * declaration order is string order, so tv10 to tv19 sit between tv1 and tv2.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView tv12;

  @NonNull
  public final AppCompatTextView tv13;

  @NonNull
  public final AppCompatTextView tv14;

  @NonNull
  public final AppCompatTextView tv15;

  @NonNull
  public final AppCompatTextView tv16;

  @NonNull
  public final AppCompatTextView tv17;

  @NonNull
  public final AppCompatTextView tv18;

  @NonNull
  public final AppCompatTextView tv19;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv20;

  @NonNull
  public final AppCompatTextView tv21;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv24;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  /**
   * tvEndDrink and tvEndSit share suffixes with llEndDrink and llEndSit; bind searches for them
   * under R.id.tv_endDrink and R.id.tv_endSit.
   */
  @NonNull
  public final AppCompatTextView tvEndDrink;

  @NonNull
  public final AppCompatTextView tvEndSit;

  /**
   * Eight interval text views, one per suffix, found under R.id.tv_interval IDs and matching the
   * eight llInterval containers by name.
   */
  @NonNull
  public final AppCompatTextView tvIntervalBook;

  @NonNull
  public final AppCompatTextView tvIntervalDrink;

  @NonNull
  public final AppCompatTextView tvIntervalEat;

  @NonNull
  public final AppCompatTextView tvIntervalHr;

  @NonNull
  public final AppCompatTextView tvIntervalLook;

  @NonNull
  public final AppCompatTextView tvIntervalSit;

  @NonNull
  public final AppCompatTextView tvIntervalSport;

  @NonNull
  public final AppCompatTextView tvIntervalWalk;

  /**
   * Repeat text views exist for the same four suffixes as the Repeat containers: Book, Eat, Sport
   * and Walk.
   */
  @NonNull
  public final AppCompatTextView tvRepeatBook;

  @NonNull
  public final AppCompatTextView tvRepeatEat;

  @NonNull
  public final AppCompatTextView tvRepeatSport;

  @NonNull
  public final AppCompatTextView tvRepeatWalk;

  /**
   * The two start text views close the field list, matching llStartDrink and llStartSit by name;
   * they are also the last two IDs that bind searches.
   */
  @NonNull
  public final AppCompatTextView tvStartDrink;

  @NonNull
  public final AppCompatTextView tvStartSit;

  /**
   * Private, so bind is the only way to get an instance. The 73 parameters run in field order;
   * since most neighbours share a type, swapping two of them in bind's call, for example llBook
   * and llBookRepeat, still compiles and quietly puts the wrong view in a field, so bind's
   * argument list must keep this exact order.
   */
  private ActivityHealthreminderBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llBook, @NonNull LinearLayoutCompat llBookRepeat, @NonNull LinearLayoutCompat llDrink, @NonNull LinearLayoutCompat llEat, @NonNull LinearLayoutCompat llEatRepeat, @NonNull LinearLayoutCompat llEndDrink, @NonNull LinearLayoutCompat llEndSit, @NonNull LinearLayoutCompat llHr, @NonNull LinearLayoutCompat llIntervalBook, @NonNull LinearLayoutCompat llIntervalDrink, @NonNull LinearLayoutCompat llIntervalEat, @NonNull LinearLayoutCompat llIntervalHr, @NonNull LinearLayoutCompat llIntervalLook, @NonNull LinearLayoutCompat llIntervalSit, @NonNull LinearLayoutCompat llIntervalSport, @NonNull LinearLayoutCompat llIntervalWalk, @NonNull LinearLayoutCompat llLook, @NonNull LinearLayoutCompat llSport, @NonNull LinearLayoutCompat llSportRepeat, @NonNull LinearLayoutCompat llStartDrink, @NonNull LinearLayoutCompat llStartSit, @NonNull LinearLayoutCompat llWalk, @NonNull LinearLayoutCompat llWalkRepeat, @NonNull SwitchCompat mSwitchBook, @NonNull SwitchCompat mSwitchDrink, @NonNull SwitchCompat mSwitchEat, @NonNull SwitchCompat mSwitchHr, @NonNull SwitchCompat mSwitchLook, @NonNull SwitchCompat mSwitchSit, @NonNull SwitchCompat mSwitchSport, @NonNull SwitchCompat mSwitchWalk, @NonNull TopBar mTopBar, @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv10, @NonNull AppCompatTextView tv11, @NonNull AppCompatTextView tv12, @NonNull AppCompatTextView tv13, @NonNull AppCompatTextView tv14, @NonNull AppCompatTextView tv15, @NonNull AppCompatTextView tv16, @NonNull AppCompatTextView tv17, @NonNull AppCompatTextView tv18, @NonNull AppCompatTextView tv19, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv20, @NonNull AppCompatTextView tv21, @NonNull AppCompatTextView tv22, @NonNull AppCompatTextView tv23, @NonNull AppCompatTextView tv24, @NonNull AppCompatTextView tv3, @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8, @NonNull AppCompatTextView tv9, @NonNull AppCompatTextView tvEndDrink, @NonNull AppCompatTextView tvEndSit, @NonNull AppCompatTextView tvIntervalBook, @NonNull AppCompatTextView tvIntervalDrink, @NonNull AppCompatTextView tvIntervalEat, @NonNull AppCompatTextView tvIntervalHr, @NonNull AppCompatTextView tvIntervalLook, @NonNull AppCompatTextView tvIntervalSit, @NonNull AppCompatTextView tvIntervalSport, @NonNull AppCompatTextView tvIntervalWalk, @NonNull AppCompatTextView tvRepeatBook, @NonNull AppCompatTextView tvRepeatEat, @NonNull AppCompatTextView tvRepeatSport, @NonNull AppCompatTextView tvRepeatWalk, @NonNull AppCompatTextView tvStartDrink, @NonNull AppCompatTextView tvStartSit) {
    // Each assignment copies a reference that bind already checked for null; no view is created or
    // searched for here.
    this.rootView = rootView;
    this.llBook = llBook;
    this.llBookRepeat = llBookRepeat;
    this.llDrink = llDrink;
    this.llEat = llEat;
    this.llEatRepeat = llEatRepeat;
    this.llEndDrink = llEndDrink;
    this.llEndSit = llEndSit;
    this.llHr = llHr;
    this.llIntervalBook = llIntervalBook;
    this.llIntervalDrink = llIntervalDrink;
    this.llIntervalEat = llIntervalEat;
    this.llIntervalHr = llIntervalHr;
    this.llIntervalLook = llIntervalLook;
    this.llIntervalSit = llIntervalSit;
    this.llIntervalSport = llIntervalSport;
    this.llIntervalWalk = llIntervalWalk;
    this.llLook = llLook;
    this.llSport = llSport;
    this.llSportRepeat = llSportRepeat;
    this.llStartDrink = llStartDrink;
    this.llStartSit = llStartSit;
    this.llWalk = llWalk;
    this.llWalkRepeat = llWalkRepeat;
    this.mSwitchBook = mSwitchBook;
    this.mSwitchDrink = mSwitchDrink;
    this.mSwitchEat = mSwitchEat;
    this.mSwitchHr = mSwitchHr;
    this.mSwitchLook = mSwitchLook;
    this.mSwitchSit = mSwitchSit;
    this.mSwitchSport = mSwitchSport;
    this.mSwitchWalk = mSwitchWalk;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvEndDrink = tvEndDrink;
    this.tvEndSit = tvEndSit;
    this.tvIntervalBook = tvIntervalBook;
    this.tvIntervalDrink = tvIntervalDrink;
    this.tvIntervalEat = tvIntervalEat;
    this.tvIntervalHr = tvIntervalHr;
    this.tvIntervalLook = tvIntervalLook;
    this.tvIntervalSit = tvIntervalSit;
    this.tvIntervalSport = tvIntervalSport;
    this.tvIntervalWalk = tvIntervalWalk;
    this.tvRepeatBook = tvRepeatBook;
    this.tvRepeatEat = tvRepeatEat;
    this.tvRepeatSport = tvRepeatSport;
    this.tvRepeatWalk = tvRepeatWalk;
    this.tvStartDrink = tvStartDrink;
    this.tvStartSit = tvStartSit;
  }

  /**
   * Return type narrows ViewBinding's View to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthreminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthreminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false and attaching is done by addView below, so
    // with attachToParent true the parent must be non-null; if bind then throws, the root has
    // already been added to parent and stays there.
    View root = inflater.inflate(R.layout.activity_healthreminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthreminderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id and breaks out of this labelled block on null,
    // which skips the return; control then reaches the throw with id still naming the failed view.
    missingId: {
      // Searches start at R.id.ll_book; rootView itself is not a candidate, since
      // findChildViewById looks among its descendants.
      id = R.id.ll_book;
      LinearLayoutCompat llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_bookRepeat;
      LinearLayoutCompat llBookRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llBookRepeat == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayoutCompat llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.ll_eat;
      LinearLayoutCompat llEat = ViewBindings.findChildViewById(rootView, id);
      if (llEat == null) {
        break missingId;
      }

      id = R.id.ll_eatRepeat;
      LinearLayoutCompat llEatRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llEatRepeat == null) {
        break missingId;
      }

      id = R.id.ll_endDrink;
      LinearLayoutCompat llEndDrink = ViewBindings.findChildViewById(rootView, id);
      if (llEndDrink == null) {
        break missingId;
      }

      // If both ll_endSit and ll_hr were missing, the block leaves here and the message names
      // ll_endSit; ll_hr and the 64 later IDs are not searched.
      id = R.id.ll_endSit;
      LinearLayoutCompat llEndSit = ViewBindings.findChildViewById(rootView, id);
      if (llEndSit == null) {
        break missingId;
      }

      id = R.id.ll_hr;
      LinearLayoutCompat llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      // The eight interval containers are checked one after another, in the same suffix order as
      // their fields.
      id = R.id.ll_intervalBook;
      LinearLayoutCompat llIntervalBook = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalBook == null) {
        break missingId;
      }

      id = R.id.ll_intervalDrink;
      LinearLayoutCompat llIntervalDrink = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalDrink == null) {
        break missingId;
      }

      id = R.id.ll_intervalEat;
      LinearLayoutCompat llIntervalEat = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalEat == null) {
        break missingId;
      }

      id = R.id.ll_intervalHr;
      LinearLayoutCompat llIntervalHr = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalHr == null) {
        break missingId;
      }

      id = R.id.ll_intervalLook;
      LinearLayoutCompat llIntervalLook = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalLook == null) {
        break missingId;
      }

      id = R.id.ll_intervalSit;
      LinearLayoutCompat llIntervalSit = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalSit == null) {
        break missingId;
      }

      id = R.id.ll_intervalSport;
      LinearLayoutCompat llIntervalSport = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalSport == null) {
        break missingId;
      }

      id = R.id.ll_intervalWalk;
      LinearLayoutCompat llIntervalWalk = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWalk == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayoutCompat llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      LinearLayoutCompat llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }

      id = R.id.ll_sportRepeat;
      LinearLayoutCompat llSportRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llSportRepeat == null) {
        break missingId;
      }

      id = R.id.ll_startDrink;
      LinearLayoutCompat llStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (llStartDrink == null) {
        break missingId;
      }

      id = R.id.ll_startSit;
      LinearLayoutCompat llStartSit = ViewBindings.findChildViewById(rootView, id);
      if (llStartSit == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayoutCompat llWalk = ViewBindings.findChildViewById(rootView, id);
      if (llWalk == null) {
        break missingId;
      }

      id = R.id.ll_walkRepeat;
      LinearLayoutCompat llWalkRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llWalkRepeat == null) {
        break missingId;
      }

      // Switch lookups follow the 23 containers, so a missing container is reported before any
      // missing switch.
      id = R.id.mSwitchBook;
      SwitchCompat mSwitchBook = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBook == null) {
        break missingId;
      }

      id = R.id.mSwitchDrink;
      SwitchCompat mSwitchDrink = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchDrink == null) {
        break missingId;
      }

      id = R.id.mSwitchEat;
      SwitchCompat mSwitchEat = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchEat == null) {
        break missingId;
      }

      id = R.id.mSwitchHr;
      SwitchCompat mSwitchHr = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchHr == null) {
        break missingId;
      }

      id = R.id.mSwitchLook;
      SwitchCompat mSwitchLook = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchLook == null) {
        break missingId;
      }

      id = R.id.mSwitchSit;
      SwitchCompat mSwitchSit = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSit == null) {
        break missingId;
      }

      id = R.id.mSwitchSport;
      SwitchCompat mSwitchSport = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSport == null) {
        break missingId;
      }

      id = R.id.mSwitchWalk;
      SwitchCompat mSwitchWalk = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchWalk == null) {
        break missingId;
      }

      // mTopBar is the 32nd lookup: 23 containers and eight switches come before it.
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // Text views are searched in string order of their IDs, so after tv1 come tv10 to tv19, then
      // tv2; a layout lacking both tv2 and tv15 reports tv15.
      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      AppCompatTextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      AppCompatTextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      AppCompatTextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      AppCompatTextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      AppCompatTextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      AppCompatTextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      AppCompatTextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      AppCompatTextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      AppCompatTextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      AppCompatTextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      // tv2 is reached only after all ten of tv10 to tv19 have been found.
      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      AppCompatTextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      AppCompatTextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      AppCompatTextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      AppCompatTextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      AppCompatTextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      // tv3 to tv9 come after tv20 to tv24, keeping the same string order.
      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      // tv9 is the 56th lookup and ends the numbered run; the 16 underscored text view IDs,
      // tv_endDrink to tv_startSit, follow.
      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // The underscored text view IDs come in the order end, interval, repeat, start, with
      // suffixes sorted inside each group.
      id = R.id.tv_endDrink;
      AppCompatTextView tvEndDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDrink == null) {
        break missingId;
      }

      id = R.id.tv_endSit;
      AppCompatTextView tvEndSit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSit == null) {
        break missingId;
      }

      // Interval text views are searched Book through Walk, in the same order as the llInterval
      // containers checked earlier.
      id = R.id.tv_intervalBook;
      AppCompatTextView tvIntervalBook = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalBook == null) {
        break missingId;
      }

      id = R.id.tv_intervalDrink;
      AppCompatTextView tvIntervalDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalDrink == null) {
        break missingId;
      }

      id = R.id.tv_intervalEat;
      AppCompatTextView tvIntervalEat = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalEat == null) {
        break missingId;
      }

      id = R.id.tv_intervalHr;
      AppCompatTextView tvIntervalHr = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHr == null) {
        break missingId;
      }

      id = R.id.tv_intervalLook;
      AppCompatTextView tvIntervalLook = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalLook == null) {
        break missingId;
      }

      id = R.id.tv_intervalSit;
      AppCompatTextView tvIntervalSit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalSit == null) {
        break missingId;
      }

      id = R.id.tv_intervalSport;
      AppCompatTextView tvIntervalSport = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalSport == null) {
        break missingId;
      }

      id = R.id.tv_intervalWalk;
      AppCompatTextView tvIntervalWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalWalk == null) {
        break missingId;
      }

      // Only four repeat text views are searched, for Book, Eat, Sport and Walk.
      id = R.id.tv_repeatBook;
      AppCompatTextView tvRepeatBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatBook == null) {
        break missingId;
      }

      id = R.id.tv_repeatEat;
      AppCompatTextView tvRepeatEat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatEat == null) {
        break missingId;
      }

      id = R.id.tv_repeatSport;
      AppCompatTextView tvRepeatSport = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatSport == null) {
        break missingId;
      }

      id = R.id.tv_repeatWalk;
      AppCompatTextView tvRepeatWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatWalk == null) {
        break missingId;
      }

      id = R.id.tv_startDrink;
      AppCompatTextView tvStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDrink == null) {
        break missingId;
      }

      // tv_startSit is the 72nd and last lookup; passing it is the only path to the constructor
      // call below.
      id = R.id.tv_startSit;
      AppCompatTextView tvStartSit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also field order; adding a
      // view needs a lookup above, a parameter, a field and an argument here, all in matching
      // positions.
      return new ActivityHealthreminderBinding((LinearLayoutCompat) rootView, llBook, llBookRepeat, llDrink, llEat, llEatRepeat, llEndDrink, llEndSit, llHr, llIntervalBook, llIntervalDrink, llIntervalEat, llIntervalHr, llIntervalLook, llIntervalSit, llIntervalSport, llIntervalWalk, llLook, llSport, llSportRepeat, llStartDrink, llStartSit, llWalk, llWalkRepeat, mSwitchBook, mSwitchDrink, mSwitchEat, mSwitchHr, mSwitchLook, mSwitchSit, mSwitchSport, mSwitchWalk, mTopBar, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23, tv24, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvEndDrink, tvEndSit, tvIntervalBook, tvIntervalDrink, tvIntervalEat, tvIntervalHr, tvIntervalLook, tvIntervalSit, tvIntervalSport, tvIntervalWalk, tvRepeatBook, tvRepeatEat, tvRepeatSport, tvRepeatWalk, tvStartDrink, tvStartSit);
    }
    // Reached only through a break; getResourceName turns the stored int into text of the form
    // package:id/tv_startSit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no binding behind; the caller gets no partial object, and bind has not
    // changed any view in the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
