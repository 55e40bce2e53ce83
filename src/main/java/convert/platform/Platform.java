/*
 * Answers reflection questions: how to name a method parameter in messages, whether a method is an
 * interface default method, and how to invoke one. The base class is the fallback with numbered
 * names and no default-method support; the two subclasses add Java 8 reflection, and
 * PlatformHolder picks one per VM.
 */
package convert.platform;

import android.annotation.TargetApi;
import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class Platform {
  public String describeParameter(int p, Method method) {
    // p is zero-based, so p = 0 gives "parameter #1".
    return "parameter #" + (p + 1);
  }

  public @Nullable Object invokeDefault(Method method, Class<?> declaringClass, Object proxy,
      @Nullable Object[] args) throws Throwable {
    throw new AssertionError();
  }

  public boolean isDefaultMethod(Method method) {
    return false;
  }

  @IgnoreJRERequirement
  public static final class NamedParameterPlatform extends Platform {
    @Override public final String describeParameter(int p, Method method) {
      Parameter parameter = method.getParameters()[p];
      // Names are present only if the class file kept them, as with javac -parameters; otherwise
      // this falls back to the numbered form.
      if (parameter.isNamePresent()) {
        return "parameter '" + parameter.getName() + "'";
      }
      return super.describeParameter(p, method);
    }

    @Override public final Object invokeDefault(Method method, Class<?> declaringClass, Object proxy,
        @Nullable Object[] args) throws Throwable {
      return NewsListBindingInflater.invokeDefault(method, declaringClass, proxy, args);
    }

    @Override public final boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  @IgnoreJRERequirement
  public static final class Api24Platform extends Platform {
    @Override public final Object invokeDefault(Method method, Class<?> declaringClass, Object proxy,
        @Nullable Object[] args) throws Throwable {
      // On API 24 and 25 default methods are detected but not invoked; only API 26 and above reach
      // the delegate.
      if (Build.VERSION.SDK_INT < 26) {
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      }
      return NewsListBindingInflater.invokeDefault(method, declaringClass, proxy, args);
    }

    @Override public final boolean isDefaultMethod(Method method) {
      return method.isDefault();
    }
  }
}
