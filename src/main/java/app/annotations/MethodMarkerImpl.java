/*
 * Provides one shared runtime instance of the MethodMarker annotation, following the annotation
 * rules for equality and hashing.
 */
package app.annotations;

import java.lang.annotation.Annotation;

public final class MethodMarkerImpl implements MethodMarker {

  public static final MethodMarker INSTANCE = new MethodMarkerImpl();

  @Override
  public Class<? extends Annotation> annotationType() {
    return MethodMarker.class;
  }

  /**
   * With no members to compare, every MethodMarker counts as equal to this one, and zero is the
   * matching empty member-hash sum.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof MethodMarker;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("@")
        .append(MethodMarker.class.getName())
        .append("()")
        .toString();
  }
}
