/*
 * Describes a Java class in Kotlin terms without Kotlin reflection, deriving qualified and simple
 * names, instance tests and equality from the wrapped jClass. Names are first looked up through
 * ClassReferenceCompanion and fall back to Java's own names. Function interfaces are recognized
 * through the static arity table, which is filled once when the class loads. equals and hashCode
 * both go through AliPlayerHelper.getBoxedClass, so they stay consistent with each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

/** Implementation of {@link KClassLike} backed by a Java class. */
public final class ClassReference implements KClassLike, ClassTypeInfo {
  public static final ClassReferenceCompanion Companion = new ClassReferenceCompanion();

  // Maps each function interface class to its arity.
  public static final Map FUNCTION_ARITIES;

  public final Class jClass;

  static {
    // The position in this list becomes the arity, so Function0 maps to 0 and Function22 to 22;
    // the list order and the loop index must stay aligned.
    Iterable classes = (Iterable) CollectionsKt.listOf(new Class[] { Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class });
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(classes, 10));
    int index = 0;
    for (Object o : classes) {
      int next = index + 1;
      // An index that has wrapped negative throws here instead of being stored as a negative
      // arity.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      Class cls = (Class) o;
      Integer arity = index;
      list.add(new Pair(cls, arity));
      index = next;
    }
    FUNCTION_ARITIES = EventMapFactory.toMap(list);
  }

  public ClassReference(Class jClass) {
    this.jClass = jClass;
  }

  @Override
  public final Class getJClass() {
    return this.jClass;
  }


  public final String qualifiedName() {
    Class cls = this.jClass;
    String name = null;
    // Anonymous and local classes have no qualified name, so null is returned.
    if (cls.isAnonymousClass() || cls.isLocalClass()) {
      return null;
    }
    // Only primitive component types get a dedicated name, made of the companion's name for the
    // primitive followed by Array; any other array, or a primitive the companion does not name,
    // yields kotlin.Array.
    if (cls.isArray()) {
      Class componentType = cls.getComponentType();
      if (componentType.isPrimitive()) {
        String str = ClassReferenceCompanion.qualifiedNameOf(componentType.getName());
        if (str != null) {
          name = str.concat("Array");
        }
      }
      return name == null ? "kotlin.Array" : name;
    } else {
      // Non-array classes use the companion's mapped name when there is one, otherwise
      // getCanonicalName.
      String str2 = ClassReferenceCompanion.qualifiedNameOf(cls.getName());
      return str2 == null ? cls.getCanonicalName() : str2;
    }
  }

  public final String simpleName() {
    Class cls = this.jClass;
    String name = null;
    if (cls.isAnonymousClass()) {
      return null;
    }
    // A local class name may carry the enclosing method or constructor name and a dollar sign as a
    // prefix, and only the text after it is kept; e.g. run$Helper declared inside method run gives
    // Helper, and when the prefix is absent the whole name is returned.
    if (cls.isLocalClass()) {
      String simpleName = cls.getSimpleName();
      Method enclosingMethod = cls.getEnclosingMethod();
      if (enclosingMethod != null) {
        return StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
      }
      Constructor enclosingConstructor = cls.getEnclosingConstructor();
      if (enclosingConstructor != null) {
        return StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
      }
      // With neither an enclosing method nor an enclosing constructor, everything after the first
      // dollar sign is used, or the whole name if there is none.
      return StringsKt.substringAfter(simpleName, '$', simpleName);
    } else if (cls.isArray()) {
      Class componentType = cls.getComponentType();
      if (componentType.isPrimitive()) {
        String str = ClassReferenceCompanion.simpleNameOf(componentType.getName());
        if (str != null) {
          name = str.concat("Array");
        }
      }
      return name == null ? "Array" : name;
    } else {
      String str2 = ClassReferenceCompanion.simpleNameOf(cls.getName());
      return str2 == null ? cls.getSimpleName() : str2;
    }
  }

  public final boolean isInstance(Object obj) {
    Class jClass = this.jClass;
    Map map = ClassReference.FUNCTION_ARITIES;
    // Function interfaces are matched by arity through TypeIntrinsics, so any function object with
    // the right parameter count passes, not only implementers of that exact interface.
    Integer num = (Integer) map.get(jClass);
    if (num != null) {
      return TypeIntrinsics.isFunctionOfArity(obj, num.intValue());
    }
    // Class.isInstance is always false for a primitive class, so a primitive is replaced by the
    // class getBoxedClass returns before the test.
    Class boxedClass = jClass.isPrimitive() ? AliPlayerHelper.getBoxedClass(Reflection.getOrCreateKotlinClass(jClass)) : jClass;
    return boxedClass.isInstance(obj);
  }

  @Override
  public final boolean equals(Object other) {
    // Only another ClassReference can be equal, and hashCode uses the same getBoxedClass result,
    // so equal references hash alike.
    return (other instanceof ClassReference) && AliPlayerHelper.getBoxedClass((KClassLike) this).equals(AliPlayerHelper.getBoxedClass((KClassLike) other));
  }

  @Override
  public final int hashCode() {
    return AliPlayerHelper.getBoxedClass((KClassLike) this).hashCode();
  }

  @Override
  public final String toString() {
    return this.jClass.toString() + " (Kotlin reflection is not available)";
  }

}
