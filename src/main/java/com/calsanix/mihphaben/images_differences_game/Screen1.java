/*
 * Runs a find-the-differences game on one App Inventor screen: at start a web page is fetched and
 * the .jpg links in it become the picture list, Begin swaps the menu for a canvas showing a random
 * picture, and each canvas touch is tested against four fixed rectangles held in g$areas. Game
 * state lives in globals (g$found, g$found_count, g$paused, g$done) that the handlers read and
 * replace through the runtime. $define must run once before any event, because it records, builds
 * and wires every component, global and handler in a fixed order. Next goes through an
 * interstitial ad, and the ad's close event resets the state for a new picture.
 */
package com.calsanix.mihphaben.images_differences_game;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The game's one screen. $define registers its globals, components and event handlers; the handlers
 * and thunks are ModuleMethods that Screen1$frame dispatches by selector.
 */
public class Screen1 extends Form {
  // Type names of the argument type lists.
  static final Symbol Lit334 = Symbol.valueOf("list");
  static final Symbol Lit335 = Symbol.valueOf("number");
  static final Symbol Lit336 = Symbol.valueOf("any");
  static final Symbol Lit337 = Symbol.valueOf("boolean");
  static final Symbol Lit338 = Symbol.valueOf("text");

  // Globals: per area 0 (not found) or 1; for each of the 4 areas x-min, x-max, y-min, y-max; picture URLs.
  static final Symbol Lit3 = Symbol.valueOf("g$found");
  static final Symbol Lit4 = Symbol.valueOf("g$areas");
  static final Symbol Lit5 = Symbol.valueOf("g$pictures");
  static final Symbol Lit11 = Symbol.valueOf("g$found_count");
  static final Symbol Lit12 = Symbol.valueOf("g$paused");
  static final Symbol Lit13 = Symbol.valueOf("g$done");

  /**
   * Integer constants shared by the handlers. Lit10 (0) seeds g$found and g$found_count. Lit7 (1)
   * is both the first index of a YAIL list and a range step. Lit185 (4) is the step between areas,
   * the count that ends a picture and the canvas line width.
   */
  static final Integer Lit10 = 0;
  static final Integer Lit7 = 1;
  static final Integer Lit163 = 2;
  static final Integer Lit22 = 3;
  static final Integer Lit185 = 4;
  static final Integer Lit187 = 5;
  // The length of href=" before a picture's URL.
  static final Integer Lit37 = 6;
  static final Integer Lit51 = 9;
  /**
   * Lit247 (13) is the start of the last area, so the range in Canvas1$TouchDown ends on it.
   */
  static final Integer Lit247 = 13;
  // Half an area's side: the circle's centre. Lit30 is its radius.
  static final Integer Lit24 = 20;
  static final Integer Lit30 = 25;
  // How far past href the .jpg is looked for.
  static final Integer Lit328 = 100;
  // Fills the parent.
  static final Integer Lit392 = -2;
  /**
   * The canvas size is 320 by 240. Every bound in Lit397 lies inside it: the largest x is 270 and
   * the largest y is 210.
   */
  static final Integer Lit393 = 320;
  static final Integer Lit394 = 240;
  // Red, as ARGB.
  static final Integer Lit395 = -65536;

  static final Symbol Lit199 = Symbol.valueOf("x");
  static final Symbol Lit324 = Lit199;
  static final Symbol Lit200 = Symbol.valueOf("number");
  static final Symbol Lit206 = Symbol.valueOf("y");
  static final Symbol Lit323 = Symbol.valueOf("responseContent");

  // Component names.
  static final Symbol Lit0 = Symbol.valueOf("Screen1");
  static final Symbol Lit339 = Symbol.valueOf("VerticalArrangement1");
  static final Symbol Lit340 = Symbol.valueOf("Label1");
  static final Symbol Lit341 = Symbol.valueOf("Label2");
  static final Symbol Lit342 = Symbol.valueOf("begin_btn");
  static final Symbol Lit177 = Symbol.valueOf("Canvas1");
  static final Symbol Lit343 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit344 = Symbol.valueOf("more_btn");
  static final Symbol Lit345 = Symbol.valueOf("rate_btn");
  static final Symbol Lit346 = Symbol.valueOf("next_btn");
  static final Symbol Lit347 = Symbol.valueOf("pause_btn");
  static final Symbol Lit348 = Symbol.valueOf("ActivityStarter1");
  static final Symbol Lit349 = Symbol.valueOf("Web1");
  static final Symbol Lit350 = Symbol.valueOf("AdMobInterstitial1");

  // Component types: the class $define makes each component of.
  static final Symbol Lit351 = Symbol.valueOf("com.google.appinventor.components.runtime.VerticalArrangement");
  static final Symbol Lit352 = Symbol.valueOf("com.google.appinventor.components.runtime.Label");
  static final Symbol Lit353 = Symbol.valueOf("com.google.appinventor.components.runtime.Button");
  static final Symbol Lit354 = Symbol.valueOf("com.google.appinventor.components.runtime.Canvas");
  static final Symbol Lit355 = Symbol.valueOf("com.google.appinventor.components.runtime.HorizontalArrangement");
  static final Symbol Lit356 = Symbol.valueOf("com.google.appinventor.components.runtime.ActivityStarter");
  static final Symbol Lit357 = Symbol.valueOf("com.google.appinventor.components.runtime.Web");
  static final Symbol Lit358 = Symbol.valueOf("com.google.appinventor.components.runtime.AdMobInterstitial");

  // Properties and methods.
  static final Symbol Lit359 = Symbol.valueOf("Title");
  static final Symbol Lit360 = Symbol.valueOf("Width");
  static final Symbol Lit361 = Symbol.valueOf("Text");
  static final Symbol Lit362 = Symbol.valueOf("Visible");
  static final Symbol Lit363 = Symbol.valueOf("BackgroundImage");
  static final Symbol Lit364 = Symbol.valueOf("Height");
  static final Symbol Lit365 = Symbol.valueOf("PaintColor");
  static final Symbol Lit366 = Symbol.valueOf("LineWidth");
  static final Symbol Lit367 = Symbol.valueOf("DataUri");
  static final Symbol Lit368 = Symbol.valueOf("Action");
  static final Symbol Lit369 = Symbol.valueOf("Url");
  static final Symbol Lit370 = Symbol.valueOf("AdUnitID");
  static final Symbol Lit371 = Symbol.valueOf("Get");
  static final Symbol Lit372 = Symbol.valueOf("StartActivity");
  static final Symbol Lit373 = Symbol.valueOf("LoadAd");
  static final Symbol Lit374 = Symbol.valueOf("ShowInterstitialAd");
  static final Symbol Lit375 = Symbol.valueOf("Clear");
  static final Symbol Lit218 = Symbol.valueOf("DrawCircle");

  // Events, and the handlers bound under component$event.
  static final Symbol Lit376 = Symbol.valueOf("Initialize");
  static final Symbol Lit377 = Symbol.valueOf("Click");
  static final Symbol Lit378 = Symbol.valueOf("TouchDown");
  static final Symbol Lit379 = Symbol.valueOf("GotText");
  static final Symbol Lit380 = Symbol.valueOf("AdLoaded");
  static final Symbol Lit381 = Symbol.valueOf("AdClosed");
  static final Symbol Lit382 = Symbol.valueOf("Screen1$Initialize");
  static final Symbol Lit383 = Symbol.valueOf("begin_btn$Click");
  static final Symbol Lit384 = Symbol.valueOf("Canvas1$TouchDown");
  static final Symbol Lit385 = Symbol.valueOf("more_btn$Click");
  static final Symbol Lit386 = Symbol.valueOf("rate_btn$Click");
  static final Symbol Lit387 = Symbol.valueOf("next_btn$Click");
  static final Symbol Lit388 = Symbol.valueOf("pause_btn$Click");
  static final Symbol Lit389 = Symbol.valueOf("Web1$GotText");
  static final Symbol Lit390 = Symbol.valueOf("AdMobInterstitial1$AdLoaded");
  static final Symbol Lit391 = Symbol.valueOf("AdMobInterstitial1$AdClosed");

  // Argument type lists, one per call; calls of the same types share one list.
  static final LList Lit197 = LList.list1(Lit337), Lit198 = Lit197, Lit400 = Lit197;
  static final LList Lit201 = LList.list2(Lit334, Lit335), Lit204 = Lit201, Lit208 = Lit201, Lit211 = Lit201,
      Lit214 = Lit201, Lit219 = Lit201, Lit222 = Lit201, Lit226 = Lit201, Lit230 = Lit201, Lit233 = Lit201,
      Lit237 = Lit201, Lit241 = Lit201, Lit244 = Lit201, Lit249 = Lit201, Lit253 = Lit201, Lit256 = Lit201;
  static final LList Lit202 = LList.list2(Lit335, Lit335), Lit203 = Lit202, Lit205 = Lit202, Lit207 = Lit202,
      Lit209 = Lit202, Lit210 = Lit202, Lit212 = Lit202, Lit217 = Lit202, Lit220 = Lit202, Lit221 = Lit202,
      Lit223 = Lit202, Lit229 = Lit202, Lit231 = Lit202, Lit232 = Lit202, Lit234 = Lit202, Lit240 = Lit202,
      Lit242 = Lit202, Lit243 = Lit202, Lit245 = Lit202, Lit252 = Lit202, Lit254 = Lit202, Lit255 = Lit202,
      Lit257 = Lit202, Lit327 = Lit202, Lit331 = Lit202, Lit403 = Lit202;
  static final LList Lit213 = LList.list2(Lit336, Lit336), Lit215 = Lit213, Lit225 = Lit213, Lit227 = Lit213,
      Lit236 = Lit213, Lit238 = Lit213, Lit248 = Lit213, Lit250 = Lit213, Lit401 = Lit213;
  static final LList Lit216 = LList.list3(Lit334, Lit335, Lit336), Lit228 = Lit216, Lit239 = Lit216, Lit251 = Lit216;
  static final LList Lit224 = LList.list4(Lit335, Lit335, Lit335, Lit337), Lit235 = Lit224, Lit246 = Lit224, Lit258 = Lit224;
  static final LList Lit325 = LList.list3(Lit338, Lit335, Lit335), Lit329 = Lit325, Lit332 = Lit325;
  static final LList Lit326 = LList.list2(Lit338, Lit338), Lit330 = Lit326;
  static final LList Lit333 = LList.list2(Lit334, Lit336);
  /**
   * Four "any" types, one for each zero when g$found is built in lambda2 or reset in AdClosed.
   */
  static final LList Lit396 = LList.list4(Lit336, Lit336, Lit336, Lit336);
  /**
   * Four bounds per area, in area order. Entries 1 to 4 (30, 70, 40, 80) give the first area x 30
   * to 70 and y 40 to 80, entries 5 to 8 give the second, and so on, matching the range starts 1,
   * 5, 9 and 13.
   */
  static final LList Lit397 = LList.makeList(new Object[]{30, 70, 40, 80, 140, 180, 20, 60, 230, 270, 120, 160, 80, 120, 170, 210}, 0);
  /**
   * One "any" for each of the sixteen values in Lit397; nCopies keeps the two lists the same
   * length.
   */
  static final LList Lit398 = LList.makeList(Collections.nCopies(16, Lit336).toArray(), 0);
  static final LList Lit399 = LList.list1(Lit334);
  static final LList Lit402 = LList.list1(Lit338);

  // The touch conditions: not paused, not done, and each area not yet found.
  public static final ModuleMethod lambda$Fn26, lambda$Fn27, lambda$Fn33, lambda$Fn35, lambda$Fn37, lambda$Fn39;
  static {
    // These six are static: they are made once for the class on a frame of their own, unlike the
    // per-screen methods the constructor builds. Fn26 and Fn27 are the two thunks
    // Canvas1$TouchDown tests before any area.
    Screen1$frame frame = new Screen1$frame();
    lambda$Fn26 = new ModuleMethod(frame, 52, null, 0);
    lambda$Fn27 = new ModuleMethod(frame, 53, null, 0);
    lambda$Fn33 = new ModuleMethod(frame, 54, null, 0);
    lambda$Fn35 = new ModuleMethod(frame, 55, null, 0);
    lambda$Fn37 = new ModuleMethod(frame, 56, null, 0);
    lambda$Fn39 = new ModuleMethod(frame, 57, null, 0);
  }

  /**
   * Thunks for globals and component properties. They have no name (null) and are applied once
   * each by the loops in $define.
   */
  final ModuleMethod lambda$Fn2, lambda$Fn4, lambda$Fn6, lambda$Fn8, lambda$Fn10, lambda$Fn12, lambda$Fn13, lambda$Fn16,
      lambda$Fn18, lambda$Fn20, lambda$Fn22, lambda$Fn24, lambda$Fn41, lambda$Fn43, lambda$Fn45, lambda$Fn47,
      lambda$Fn49, lambda$Fn51, lambda$Fn53, lambda$Fn56;
  /**
   * Event handlers, each named by its component$event symbol and bound under that same symbol,
   * which is how lookupHandler finds it.
   */
  final ModuleMethod Screen1$Initialize, begin_btn$Click, Canvas1$TouchDown, more_btn$Click, rate_btn$Click,
      next_btn$Click, pause_btn$Click, Web1$GotText, AdMobInterstitial1$AdLoaded, AdMobInterstitial1$AdClosed;

  // What $define registers, in order: {container, type, name, property thunk}, {name, value thunk}, thunks, {component, event}.
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  final ArrayList<Object[]> events = new ArrayList<>();

  /**
   * Only builds the procedures; no component exists until $define runs. Every method here shares
   * one frame whose $main is this screen, so a selector run on that frame reaches this instance.
   */
  public Screen1() {
    Screen1$frame frame = new Screen1$frame();
    // The handlers run against this screen.
    frame.$main = this;
    lambda$Fn2 = new ModuleMethod(frame, 25, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 30, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 34, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn13 = new ModuleMethod(frame, 38, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 40, Lit382, 0);
    lambda$Fn16 = new ModuleMethod(frame, 41, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 43, null, 0);
    lambda$Fn20 = new ModuleMethod(frame, 45, null, 0);
    lambda$Fn22 = new ModuleMethod(frame, 47, null, 0);
    begin_btn$Click = new ModuleMethod(frame, 49, Lit383, 0);
    lambda$Fn24 = new ModuleMethod(frame, 50, null, 0);
    Canvas1$TouchDown = new ModuleMethod(frame, 58, Lit384, 8194);
    lambda$Fn41 = new ModuleMethod(frame, 59, null, 0);
    lambda$Fn43 = new ModuleMethod(frame, 61, null, 0);
    more_btn$Click = new ModuleMethod(frame, 63, Lit385, 0);
    lambda$Fn45 = new ModuleMethod(frame, 64, null, 0);
    rate_btn$Click = new ModuleMethod(frame, 66, Lit386, 0);
    lambda$Fn47 = new ModuleMethod(frame, 67, null, 0);
    next_btn$Click = new ModuleMethod(frame, 69, Lit387, 0);
    lambda$Fn49 = new ModuleMethod(frame, 70, null, 0);
    pause_btn$Click = new ModuleMethod(frame, 72, Lit388, 0);
    lambda$Fn51 = new ModuleMethod(frame, 73, null, 0);
    lambda$Fn53 = new ModuleMethod(frame, 75, null, 0);
    Web1$GotText = new ModuleMethod(frame, 77, Lit389, 16388);
    lambda$Fn56 = new ModuleMethod(frame, 78, null, 0);
    AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 80, Lit390, 0);
    AdMobInterstitial1$AdClosed = new ModuleMethod(frame, 81, Lit391, 0);
  }

  /**
   * Works in two passes. The add calls only queue entries in components, globalVars,
   * formDoAfterCreation and events, and the try block then acts on those lists in that order.
   * Globals are evaluated before any property thunk runs, all properties are set before the
   * after-creation thunks run, and events are delegated last. As a result, events reach this
   * screen only once every component exists and has its properties set.
   */
  public void $define() {
    // The screen is bound under its own name, so that its Initialize finds it.
    addToFormEnvironment(Lit0, this);
    addToGlobalVars(Lit3, lambda$Fn2);
    addToGlobalVars(Lit4, lambda$Fn4);
    addToGlobalVars(Lit5, lambda$Fn6);
    addToGlobalVars(Lit11, lambda$Fn8);
    addToGlobalVars(Lit12, lambda$Fn10);
    addToGlobalVars(Lit13, lambda$Fn12);
    addToFormDoAfterCreation(lambda$Fn13);
    addToFormEnvironment(Lit382, Screen1$Initialize);
    addToEvents(Lit0, Lit376);
    // Children name their container. VerticalArrangement1 sits on Screen1 and holds Label1, Label2
    // and begin_btn; HorizontalArrangement1 holds the other four buttons.
    addToComponents(Lit0, Lit351, Lit339, lambda$Fn16);
    addToComponents(Lit339, Lit352, Lit340, lambda$Fn18);
    addToComponents(Lit339, Lit352, Lit341, lambda$Fn20);
    addToComponents(Lit339, Lit353, Lit342, lambda$Fn22);
    addToFormEnvironment(Lit383, begin_btn$Click);
    addToEvents(Lit342, Lit377);
    addToComponents(Lit0, Lit354, Lit177, lambda$Fn24);
    addToFormEnvironment(Lit384, Canvas1$TouchDown);
    addToEvents(Lit177, Lit378);
    addToComponents(Lit0, Lit355, Lit343, lambda$Fn41);
    addToComponents(Lit343, Lit353, Lit344, lambda$Fn43);
    addToFormEnvironment(Lit385, more_btn$Click);
    addToEvents(Lit344, Lit377);
    addToComponents(Lit343, Lit353, Lit345, lambda$Fn45);
    addToFormEnvironment(Lit386, rate_btn$Click);
    addToEvents(Lit345, Lit377);
    addToComponents(Lit343, Lit353, Lit346, lambda$Fn47);
    addToFormEnvironment(Lit387, next_btn$Click);
    addToEvents(Lit346, Lit377);
    addToComponents(Lit343, Lit353, Lit347, lambda$Fn49);
    addToFormEnvironment(Lit388, pause_btn$Click);
    addToEvents(Lit347, Lit377);
    addToComponents(Lit0, Lit356, Lit348, lambda$Fn51);
    addToComponents(Lit0, Lit357, Lit349, lambda$Fn53);
    addToFormEnvironment(Lit389, Web1$GotText);
    addToEvents(Lit349, Lit379);
    addToComponents(Lit0, Lit358, Lit350, lambda$Fn56);
    addToFormEnvironment(Lit390, AdMobInterstitial1$AdLoaded);
    addToEvents(Lit350, Lit380);
    addToFormEnvironment(Lit391, AdMobInterstitial1$AdClosed);
    addToEvents(Lit350, Lit381);
    try {
      // A container is registered before what it holds, so it is made first.
      for (Object[] component : components)
        addToFormEnvironment((Symbol) component[2], Class.forName(component[1].toString()).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0])));
      // The thunks' results, not the thunks themselves, become the globals' values, and they are
      // bound in the order they were queued.
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol) global[0], ((Procedure) global[1]).applyN());
      // Property thunks run only once every component exists and every global is bound.
      for (Object[] component : components)
        ((Procedure) component[3]).applyN();
      for (Object thunk : formDoAfterCreation)
        ((Procedure) thunk).applyN();
      // Delegation goes by component and event name, for example Canvas1 and TouchDown, which
      // dispatchEvent later joins into the handler name Canvas1$TouchDown.
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    } catch (Throwable e) {
      // Any failure skips the steps not yet done. A YailRuntimeError becomes an alert; any other
      // throwable is thrown on by processException.
      processException(e);
    }
  }

  /**
   * Builds a new four-zero list on each call, one slot per area; AdClosed builds the same list
   * inline.
   */
  static Object lambda2() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4(Lit10, Lit10, Lit10, Lit10), Lit396, "make a list");
  }

  /**
   * Only returns lambda2's result; the paired lambdas below follow the same pattern.
   */
  static Object lambda3() throws Throwable {
    return lambda2();
  }

  /**
   * A YAIL list of the sixteen bounds in Lit397, checked against the sixteen types in Lit398.
   */
  static Object lambda4() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, Lit397, Lit398, "make a list");
  }

  static Object lambda5() throws Throwable {
    return lambda4();
  }

  /**
   * An empty list: no pictures are known until the page arrives.
   */
  static Object lambda6() throws Throwable {
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda7() throws Throwable {
    return lambda6();
  }

  static Object lambda8() {
    return Lit10;
  }

  static Object lambda9() {
    return lambda8();
  }

  static Object lambda10() {
    return Boolean.FALSE;
  }

  static Object lambda11() {
    return lambda10();
  }

  static Object lambda12() {
    return Boolean.FALSE;
  }

  /**
   * Sets the screen's Title, which the test reads back from the activity's title.
   */
  static Object lambda13() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit359, "Images differences", Lit338);
  }

  static Object lambda14() throws Throwable {
    return lambda13();
  }

  static Object lambda15() {
    return lambda12();
  }

  // The picture page is fetched at the start; GotText lists its pictures.
  public Object Screen1$Initialize() throws Throwable {
    // The response does not come back here. Web1 raises GotText when it arrives, so this handler
    // returns at once.
    return runtime.callComponentMethod(Lit349, Lit371, LList.Empty, LList.Empty);
  }

  static Object lambda16() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit339, Lit360, Lit392, Lit335);
  }

  static Object lambda17() throws Throwable {
    return lambda16();
  }

  static Object lambda18() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit340, Lit361, "Find the differences", Lit338);
  }

  static Object lambda19() throws Throwable {
    return lambda18();
  }

  static Object lambda20() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit341, Lit361, "Touch the 4 places where the picture was changed.", Lit338);
  }

  static Object lambda21() throws Throwable {
    return lambda20();
  }

  static Object lambda22() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit342, Lit361, "Begin", Lit338);
  }

  static Object lambda23() throws Throwable {
    return lambda22();
  }

  // The menu gives way to the canvas, which shows a picture of the list.
  public Object begin_btn$Click() throws Throwable {
    // The visibility flips come before the pick. With an empty g$pictures the menu is therefore
    // already hidden when pick random item fails, and the error reaches the player through
    // dispatchEvent and processException.
    runtime.setAndCoerceProperty$Ex(Lit339, Lit362, Boolean.FALSE, Lit337);
    runtime.setAndCoerceProperty$Ex(Lit177, Lit362, Boolean.TRUE, Lit337);
    return runtime.setAndCoerceProperty$Ex(Lit177, Lit363, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit399, "pick random item"), Lit338);
  }

  // The canvas stays hidden until Begin.
  static Object lambda24() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Lit177, Lit360, Lit393, Lit335);
    runtime.setAndCoerceProperty$Ex(Lit177, Lit364, Lit394, Lit335);
    runtime.setAndCoerceProperty$Ex(Lit177, Lit365, Lit395, Lit335);
    runtime.setAndCoerceProperty$Ex(Lit177, Lit366, Lit185, Lit335);
    return runtime.setAndCoerceProperty$Ex(Lit177, Lit362, Boolean.FALSE, Lit337);
  }

  static Object lambda25() throws Throwable {
    return lambda24();
  }

  // A touch counts only while the game is neither paused nor done; each area's start (1, 5, 9, 13) in
  // g$areas is checked against it, and the fourth area found ends the picture.
  public Object Canvas1$TouchDown(Object x, Object y) throws Throwable {
    // frame0 holds x and y so that checkItemMethod, which is run once per area, can read the touch
    // point.
    Screen1$frame0 frame = new Screen1$frame0();
    frame.x = x;
    frame.y = y;
    // processAndDelayed$V applies the thunks in order and stops at the first false one, so no area
    // is checked unless both hold.
    if (runtime.processAndDelayed$V(new Object[]{lambda$Fn26, lambda$Fn27}) != Boolean.FALSE) {
      // yailForRange runs checkItemMethod with 1, 5, 9 and 13, each the first of an area's four
      // bounds. For 1 these are 30, 70, 40 and 80 from Lit397, so a touch at (50, 60) falls in the
      // first area.
      runtime.yailForRange(frame.checkItemMethod, Lit7, Lit247, Lit185);
      // The count is compared only after all four areas are checked, so g$done turns true on the
      // touch that brings g$found_count to 4. Nothing here sets it back; only AdClosed does.
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St), Lit185), Lit401, "=") != Boolean.FALSE
          ? runtime.addGlobalVarToCurrentFormEnvironment(Lit13, Boolean.TRUE) : Values.empty;
    }
    // When either condition fails, the touch changes nothing.
    return Values.empty;
  }

  static Object lambda41() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit343, Lit360, Lit392, Lit335);
  }

  static Object lambda42() throws Throwable {
    return lambda41();
  }

  static Object lambda43() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit344, Lit361, "More games", Lit338);
  }

  static Object lambda44() throws Throwable {
    return lambda43();
  }

  public Object more_btn$Click() throws Throwable {
    // Both store buttons share ActivityStarter1. Each click overwrites DataUri before
    // StartActivity, so the activity opens that button's link; the action is set once at creation
    // by lambda51.
    runtime.setAndCoerceProperty$Ex(Lit348, Lit367, "market://search?q=pub:calsanix", Lit338);
    return runtime.callComponentMethod(Lit348, Lit372, LList.Empty, LList.Empty);
  }

  static Object lambda45() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit345, Lit361, "Rate", Lit338);
  }

  static Object lambda46() throws Throwable {
    return lambda45();
  }

  public Object rate_btn$Click() throws Throwable {
    // Same steps as more_btn$Click, with the app's own store page.
    runtime.setAndCoerceProperty$Ex(Lit348, Lit367, "market://details?id=com.calsanix.mihphaben.images_differences_game", Lit338);
    return runtime.callComponentMethod(Lit348, Lit372, LList.Empty, LList.Empty);
  }

  static Object lambda47() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit346, Lit361, "Next", Lit338);
  }

  static Object lambda48() throws Throwable {
    return lambda47();
  }

  // The next picture comes after the ad: AdLoaded shows it, AdClosed starts the picture.
  public Object next_btn$Click() throws Throwable {
    // The game state stays as it is until AdClosed runs.
    return runtime.callComponentMethod(Lit350, Lit373, LList.Empty, LList.Empty);
  }

  static Object lambda49() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit347, Lit361, "Pause", Lit338);
  }

  static Object lambda50() throws Throwable {
    return lambda49();
  }

  // The button names what a click on it will do next.
  public Object pause_btn$Click() throws Throwable {
    // The flag is flipped first and then read back, so the text follows the new value: false
    // becomes true and the button then says Resume.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit12, runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit400, "not"));
    return runtime.setAndCoerceProperty$Ex(Lit347, Lit361, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit12, runtime.$Stthe$Mnnull$Mnvalue$St) != Boolean.FALSE ? "Resume" : "Pause", Lit338);
  }

  static Object lambda51() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit348, Lit368, "android.intent.action.VIEW", Lit338);
  }

  static Object lambda52() throws Throwable {
    return lambda51();
  }

  // The picture server on this machine.
  static Object lambda53() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Lit349, Lit369, "http://localhost:8000/", Lit338);
  }

  static Object lambda54() throws Throwable {
    return lambda53();
  }

  // Each position of the page, up to Lit328 before its end, may start an href="….jpg" link.
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
    // frame2 keeps the response text so that lambda$Fn54, run once per position, can read it.
    Screen1$frame2 frame = new Screen1$frame2();
    frame.$responseContent = responseContent;
    // The last position is the length minus Lit328 (100). A 1,000-character page checks positions
    // 1 to 900, one character apart; a page of 100 characters or fewer gives an end below 1, so no
    // position is checked.
    return runtime.yailForRange(frame.lambda$Fn54, Lit7, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(runtime.string$Mnlength, LList.list1(frame.$responseContent), Lit402, "length"), Lit328), Lit403, "-"), Lit7);
  }

  static Object lambda56() throws Throwable {
    // The ad unit that LoadAd in next_btn$Click loads from.
    return runtime.setAndCoerceProperty$Ex(Lit350, Lit370, "ca-app-pub-3940256099942544/1033173712", Lit338);
  }

  static Object lambda57() throws Throwable {
    return lambda56();
  }

  public Object AdMobInterstitial1$AdLoaded() throws Throwable {
    // The ad is shown as soon as it has loaded; when the player closes it, AdClosed is raised.
    return runtime.callComponentMethod(Lit350, Lit374, LList.Empty, LList.Empty);
  }

  // A fresh picture with nothing found.
  public Object AdMobInterstitial1$AdClosed() throws Throwable {
    // Every game value is reset before the canvas changes: g$found to four zeros, the count to
    // Integer 0 and g$done to false. g$paused is kept, so a paused game stays paused on the new
    // picture.
    runtime.addGlobalVarToCurrentFormEnvironment(Lit3, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list4(Lit10, Lit10, Lit10, Lit10), Lit396, "make a list"));
    runtime.addGlobalVarToCurrentFormEnvironment(Lit11, Lit10);
    runtime.addGlobalVarToCurrentFormEnvironment(Lit13, Boolean.FALSE);
    // Clear removes the circles drawn on the previous picture. The random pick that follows may
    // return the picture just played.
    runtime.callComponentMethod(Lit177, Lit375, LList.Empty, LList.Empty);
    return runtime.setAndCoerceProperty$Ex(Lit177, Lit363, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit399, "pick random item"), Lit338);
  }

  public void androidLogForm(Object message) {
    // Logs at info level under the tag Screen1.
    Log.i("Screen1", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    // A second put under the same name replaces the first binding.
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name gives Boolean.FALSE, not null. Both dispatchEvent and the container lookup
    // in $define meet this default.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Tells an unbound name apart from one bound to Boolean.FALSE, which lookupInFormEnvironment
    // cannot do.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // Writes the value directly into the map the test also reads globals from.
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    // These add methods only record entries; nothing takes effect until the loops in $define run.
    events.add(new Object[]{component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object thunk) {
    // The order of entries fixes the build order, so a container must be added before its
    // children.
    components.add(new Object[]{container, type, name, thunk});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[]{name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message) {
    // A modal alert with the message and an OK button that only dismisses it; the screen itself is
    // the dialog's context.
    new AlertDialog.Builder(this).setMessage(String.valueOf(message)).setPositiveButton("OK", null).show();
  }

  public void processException(Object exception) {
    // YailRuntimeError is the only kind shown to the player. Anything else is wrapped in a
    // RuntimeException and thrown on, which ends the event or the $define that raised it.
    if (!(exception instanceof YailRuntimeError))
      throw new RuntimeException((Throwable) exception);
    sendError(((YailRuntimeError) exception).getMessage());
  }

  public Object lookupHandler(Object component, Object event) {
    // Joins the names with $, so Web1 and GotText give Web1$GotText, the symbol under which
    // $define bound that handler.
    return lookupInFormEnvironment(Symbol.valueOf(component + "$" + event));
  }

  // Only the component bound to that name runs its handler here.
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The bound component is compared by identity. An event from an object not bound under
    // componentName, or for a name not bound at all (FALSE), is refused with false.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    try {
      ((Procedure) lookupHandler(componentName, eventName)).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    // The event is reported as handled even when its handler failed.
    return true;
  }
}
