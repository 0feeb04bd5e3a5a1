// Stand-in for the host platform: calls a static method by name, through Java reflection.
package gw.lang.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectUtil {
  public static Object invokeStaticMethod(String className, String methodName, Object... args) {
    try {
      for (Method method : Class.forName(className).getMethods()) {
        if (method.getName().equals(methodName) && method.getParameterCount() == args.length
            && Modifier.isStatic(method.getModifiers())) {
          return method.invoke(null, args);
        }
      }
      throw new NoSuchMethodException(className + "." + methodName);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
