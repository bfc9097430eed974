// Stand-in for App Inventor's list and text runtime (com.google.youngandroid.runtime): the primitives the
// screen's blocks call, argument coercion by type, globals and components of the current form, runtime errors.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.StringJoiner;
import kawa.standard.Scheme;

public class runtime {
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  // What coerce answers for a value that is not of the type asked for.
  private static final Object NO_COERCION = new Object();
  private static final Random random = new Random();

  public static final Procedure yail$Mnnot = args -> !(Boolean) args[0];
  /**
   * Only two Numbers compare by value here; App Inventor's yail-equal? also compares texts that
   * read as numbers, so "1" equals 1.
   */
  public static final Procedure yail$Mnequal$Qu = args -> args[0] instanceof Number && args[1] instanceof Number
      ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue() : Objects.equals(args[0], args[1]);
  public static final Procedure make$Mnyail$Mnlist = args -> LList.makeList(args, 0);
  public static final Procedure yail$Mnlist$Mnget$Mnitem = args -> list(args).get(index(args, "Select list item"));
  public static final Procedure yail$Mnlist$Mnset$Mnitem$Ex = args -> list(args).set(index(args, "Replace list item"), args[2]);
  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = args -> list(args).addAll(Arrays.asList(args).subList(1, args.length));
  public static final Procedure yail$Mnlist$Mnpick$Mnrandom = args -> list(args).isEmpty()
      ? signalRuntimeError("Pick random item: the list is empty", "Invalid list operation")
      : list(args).get(random.nextInt(list(args).size()));
  public static final Procedure string$Mnlength = args -> ((String) args[0]).length();
  public static final Procedure string$Mnstarts$Mnat = args -> ((String) args[0]).indexOf((String) args[1]) + 1;
  public static final Procedure string$Mnsubstring = args -> {
    String text = (String) args[0];
    int start = ((Number) args[1]).intValue(), length = ((Number) args[2]).intValue();
    if (start < 1 || length < 0 || start - 1 + length > text.length())
      signalRuntimeError("Segment: start " + start + " and length " + length + " do not fit in a text of length " + text.length(), "Invalid text operation");
    return text.substring(start - 1, start - 1 + length);
  };

  @SuppressWarnings("unchecked")
  private static List<Object> list(Object[] args) {
    return (List<Object>) args[0];
  }

  // The 0-based place of the 1-based index args[1] in the list args[0].
  private static int index(Object[] args, String operation) {
    int index = ((Number) args[1]).intValue(), length = list(args).size();
    if (index < 1 || index > length)
      signalRuntimeError(operation + ": no item number " + index + " in a list of length " + length, "Invalid list operation");
    return index - 1;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    if ((value instanceof Double || value instanceof Float) && ((Number) value).doubleValue() == ((Number) value).longValue())
      return String.valueOf(((Number) value).longValue());
    if (value instanceof List) {
      StringJoiner items = new StringJoiner(" ", "(", ")");
      for (Object item : (List<?>) value)
        items.add(getDisplayRepresentation(item));
      return items.toString();
    }
    return String.valueOf(value);
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
    case "number":
      if (value instanceof Number)
        return value;
      try {
        return AddOp.$Pl.applyN(Double.valueOf(String.valueOf(value).trim()), 0);
      } catch (Throwable notNumeric) {
        return NO_COERCION;
      }
    case "text":
      return getDisplayRepresentation(value);
    case "boolean":
      return value instanceof Boolean ? value : NO_COERCION;
    case "list":
      return value instanceof List ? value : NO_COERCION;
    default:
      return value;
    }
  }

  private static Object[] coerceArgs(List<?> args, List<?> types, Object operation) {
    Object[] coerced = new Object[args.size()];
    for (int i = 0; i < coerced.length; i++)
      if ((coerced[i] = coerce(args.get(i), types.get(i))) == NO_COERCION)
        signalRuntimeError("The operation " + operation + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + operation);
    return coerced;
  }

  public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) proc).applyN(coerceArgs((List<?>) args, (List<?>) types, name));
  }

  private static Object component(Object component) {
    return component instanceof Symbol ? Form.getActiveForm().formEnvironment.get(component) : component;
  }

  // Calls the component's public method of that name, each argument turned into the Java type it takes.
  private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
    for (Method method : component.getClass().getMethods())
      if (method.getName().equals(name.toString()) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++)
          args[i] = types[i] == int.class ? (Object) ((Number) args[i]).intValue()
              : types[i] == float.class ? (Object) ((Number) args[i]).floatValue() : args[i];
        try {
          return method.invoke(component, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    return signalRuntimeError(component + " has no method " + name, "Invalid method");
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return invoke(component(componentName), methodName, coerceArgs((List<?>) args, (List<?>) types, methodName));
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component(component), property, coerceArgs(Arrays.asList(value), Arrays.asList(type), property));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    return Form.getActiveForm().globalVarEnvironment.getOrDefault(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    Form.getActiveForm().globalVarEnvironment.put(name, value);
    return null;
  }

  // The and of delayed conditions: runs them in order and stops at the first false.
  public static Object processAndDelayed$V(Object[] conditions) throws Throwable {
    Object result = Boolean.TRUE;
    // A condition that is not a boolean does not stop the loop here; App Inventor's runtime
    // signals a runtime error for it.
    for (Object condition : conditions)
      if ((result = ((Procedure) condition).applyN()) == Boolean.FALSE)
        break;
    return result;
  }

  public static Object yailForRange(Object body, Object from, Object to, Object by) throws Throwable {
    Procedure inRange = ((Number) by).doubleValue() < 0 ? Scheme.numGEq : Scheme.numLEq;
    for (Object number = from; inRange.applyN(number, to) != Boolean.FALSE; number = AddOp.$Pl.applyN(number, by))
      ((Procedure) body).applyN(number);
    return null;
  }
}
