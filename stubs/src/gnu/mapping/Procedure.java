// Stand-in for Kawa's gnu.mapping.Procedure: anything the runtime applies to a list of arguments.
package gnu.mapping;

/**
 * An interface with only applyN here; Kawa's Procedure is an abstract class.
 */
public interface Procedure {
  Object applyN(Object... args) throws Throwable;
}
