/*
 * Routes calls to the procedures and event handlers of the Screen1 form by selector number, using
 * the usual ModuleBody protocol. A matchN call checks the arguments for a selector and stores them
 * in a CallContext. The matching applyN then switches on the same selector and runs one of three
 * kinds of target: a static lambda of Screen1, a static method of a nested frame class, or an
 * instance method on the Screen1 held in $main. For each argument count, the match and apply
 * methods must agree on the selectors they accept and the types they require, because apply casts
 * what match only checked. Selectors this frame does not list are passed to the ModuleBody
 * superclass, and targets with no result give back Values.empty.
 */
package com.calsanix.mihphaben.images_differences_game;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main, so a single frame serves every selector listed below, and each
 * selector fixes both its argument count and its target.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * This class never assigns this field, so it must hold a Screen1 before any selector that calls
   * through it is applied, or those calls throw NullPointerException; the static lambdas do not
   * use it.
   */
  Screen1 $main;

  /**
   * Runs a zero-argument procedure chosen by selector, after match0 has accepted the same
   * selector; selectors 58 and 77 take arguments and are dispatched by apply2 and apply4 instead.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 25:
      return Screen1.lambda2();
    case 26:
      // Calls $define for its effect only and returns Values.empty, since it yields nothing to
      // pass back.
      this.$main.$define();
      return Values.empty;
    case 27:
      return Screen1.lambda3();
    case 28:
      return Screen1.lambda4();
    case 29:
      return Screen1.lambda5();
    case 30:
      return Screen1.lambda6();
    case 31:
      return Screen1.lambda7();
    case 32:
      return Screen1.lambda8();
    case 33:
      return Screen1.lambda9();
    case 34:
      return Screen1.lambda10();
    case 35:
      return Screen1.lambda11();
    case 36:
      return Screen1.lambda12();
    case 37:
      return Screen1.lambda14();
    case 38:
      return Screen1.lambda13();
    case 39:
      return Screen1.lambda15();
    case 40:
      return this.$main.Screen1$Initialize();
    case 41:
      return Screen1.lambda16();
    case 42:
      return Screen1.lambda17();
    case 43:
      return Screen1.lambda18();
    case 44:
      return Screen1.lambda19();
    case 45:
      return Screen1.lambda20();
    case 46:
      return Screen1.lambda21();
    case 47:
      return Screen1.lambda22();
    case 48:
      return Screen1.lambda23();
    case 49:
      // Button click handlers are instance methods, so they go through $main, while the numbered
      // lambdas are static and need no instance.
      return this.$main.begin_btn$Click();
    case 50:
      return Screen1.lambda24();
    case 51:
      return Screen1.lambda25();
    case 52:
      // Selectors 52 to 57 call static methods of the nested frame classes instead of Screen1.
      return Screen1$frame0.notPaused();
    case 53:
      return Screen1$frame0.notDone();
    case 54:
      return Screen1$frame0$1frame1.area1NotFound();
    case 55:
      return Screen1$frame0$1frame1.area2NotFound();
    case 56:
      return Screen1$frame0$1frame1.area3NotFound();
    case 57:
      return Screen1$frame0$1frame1.area4NotFound();
    case 59:
      return Screen1.lambda41();
    case 60:
      return Screen1.lambda42();
    case 61:
      return Screen1.lambda43();
    case 62:
      return Screen1.lambda44();
    case 63:
      return this.$main.more_btn$Click();
    case 64:
      return Screen1.lambda45();
    case 65:
      return Screen1.lambda46();
    case 66:
      return this.$main.rate_btn$Click();
    case 67:
      return Screen1.lambda47();
    case 68:
      return Screen1.lambda48();
    case 69:
      return this.$main.next_btn$Click();
    case 70:
      return Screen1.lambda49();
    case 71:
      return Screen1.lambda50();
    case 72:
      return this.$main.pause_btn$Click();
    case 73:
      return Screen1.lambda51();
    case 74:
      return Screen1.lambda52();
    case 75:
      return Screen1.lambda53();
    case 76:
      return Screen1.lambda54();
    case 78:
      return Screen1.lambda56();
    case 79:
      return Screen1.lambda57();
    case 80:
      return this.$main.AdMobInterstitial1$AdLoaded();
    case 81:
    }
    // Selector 81 has no statements of its own, so it leaves the switch and reaches this return;
    // every other case, including default, returns earlier, so only 81 arrives here.
    return this.$main.AdMobInterstitial1$AdClosed();
  }

  /**
   * Accepts each zero-argument selector that apply0 handles by storing the method and setting pc
   * to 0, the count of stored arguments; with no arguments there is nothing to check, so these
   * selectors always yield 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 72:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 73:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 74:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 75:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 76:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 78:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 79:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 80:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 81:
    }
    // Only selector 81 falls through to this shared tail, which does the same as the cases above.
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * Checks one argument before apply1 runs. Selectors whose apply1 branch casts to Symbol or needs
   * a Throwable reject other values here, so a wrong type gets a match error instead of a failed
   * cast later.
   */
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    // Selectors 11, 20 and 21 accept any value, since apply1 passes the value on without a cast.
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13:
      // Symbol is checked here because apply1 casts the value to Symbol before the
      // form-environment lookup.
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A nonzero result marks a bad type. match2 and match4 use the same code for the first
      // argument, and match4 adds one for each later argument position.
      return -786431;
    case 15:
      if (value instanceof Symbol)
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 20:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 21:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 22 falls through and requires the exception that processException reports.
    case 22:
    }
    if (value instanceof Throwable)
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    // Any value that is not a Throwable is rejected for selector 22, so on the matched path
    // processException only receives a Throwable.
    return -786431;
  }

  /**
   * Runs one-argument procedures with the value match1 accepted. Each cast here repeats a check
   * match1 already made, so on the matched path the WrongType branches do not fire. A direct call
   * with a wrong value raises WrongType naming the procedure and argument 1.
   */
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, value);
    case 11:
      this.$main.androidLogForm(value);
      return Values.empty;
    case 13:
      // Selector 13 is also handled by apply2, which passes a second value to
      // lookupInFormEnvironment; with one argument, only the symbol is passed.
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value);
      }
      return this.$main.lookupInFormEnvironment(lookupSymbol);
    case 15:
      Symbol boundSymbol;
      try
      {
        boundSymbol = (Symbol)value;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, value);
      }
      // isBoundInFormEnvironment returns a Java boolean, which is boxed as the Boolean constants
      // so the result fits the Object return type.
      return this.$main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
    case 20:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 21:
      this.$main.sendError(value);
      return Values.empty;
    case 22:
    }
    // Selector 22 falls out of the switch to reach this call, and it is the only selector that
    // arrives here.
    this.$main.processException(value);
    return Values.empty;
  }

  /**
   * Runs two-argument procedures. Selectors 12, 13 and 16 need a Symbol as the first argument and
   * pass the second unchecked; the others pass both values as they are.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 12:
      Symbol addSymbol;
      try
      {
        addSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, value1);
      }
      this.$main.addToFormEnvironment(addSymbol, value2);
      return Values.empty;
    case 13:
      Symbol lookupSymbol;
      try
      {
        lookupSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
      }
      return this.$main.lookupInFormEnvironment(lookupSymbol, value2);
    case 16:
      Symbol globalSymbol;
      try
      {
        globalSymbol = (Symbol)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
      }
      this.$main.addToGlobalVarEnvironment(globalSymbol, value2);
      return Values.empty;
    case 17:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 19:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    case 24:
      return this.$main.lookupHandler(value1, value2);
    case 58:
    }
    // Selector 58 leaves the switch and calls the Canvas1 TouchDown handler with both values
    // unconverted.
    return this.$main.Canvas1$TouchDown(value1, value2);
  }

  /**
   * Mirrors apply2 by storing both values and setting pc to 2. Only the first value is
   * type-checked, and only for the selectors whose apply2 branch casts it to Symbol.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 12:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 13:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 16:
      if (value1 instanceof Symbol)
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 17:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 19:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 24:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 58:
    }
    // Selector 58 reaches this shared tail and accepts any pair, matching the unconverted call in
    // apply2.
    context.value1 = value1;
    context.value2 = value2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Runs four-argument procedures. Selector 18 passes all four values straight to addToComponents.
   * Selector 23 converts each value in order to the types dispatchEvent takes. Selector 77 falls
   * through to the Web1 GotText handler.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 18:
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    case 23:
      // The casts run in argument order and stop at the first failure. For example, a Component
      // first value followed by a number as the second fails at the second cast, and the WrongType
      // names argument 2.
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        // value4 must already be an Object array; a list or any other sequence fails this cast
        // rather than being converted.
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      // The boolean from dispatchEvent is boxed into the Boolean constants so it can be returned
      // as an Object.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    case 77:
    }
    return this.$main.Web1$GotText(value1, value2, value3, value4);
  }

  /**
   * Checks selector 23's four values in argument order and stops at the first wrong type. The
   * returned code rises by one for each later position: -786431 for the first, -786430 for the
   * second, -786429 for the third and -786428 for the fourth.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 18:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 23:
      if (value1 instanceof Component)
      {
        // Earlier values stay stored in the context even when a later check fails; only a full
        // match sets proc and pc and returns 0.
        context.value1 = value1;
        if (value2 instanceof String)
        {
          context.value2 = value2;
          if (value3 instanceof String)
          {
            context.value3 = value3;
            if (value4 instanceof Object[])
            {
              context.value4 = value4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 77:
    }
    // Selector 77 reaches this tail and accepts any four values, since apply4 passes them
    // unconverted to the GotText handler.
    context.value1 = value1;
    context.value2 = value2;
    context.value3 = value3;
    context.value4 = value4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }
}
