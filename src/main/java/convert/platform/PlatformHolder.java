/*
 * Selects the three platform objects once, in the static initializer run at class initialization,
 * from the java.vm.name system property; the fields are public and can be reassigned afterwards.
 */
package convert.platform;

import android.os.Build;

import javax.annotation.Nullable;

public final class PlatformHolder {
  public static @Nullable ChipsBindingInflater platform;
  public static Platform platform1;
  public static ChipsBinder platform2;

  // Picks the implementations that fit the running VM.
  static {
    String vmName = System.getProperty("java.vm.name");
    // A switch on a null String throws NullPointerException, so a VM without this property fails
    // class initialization.
    switch (vmName) {
      case "Dalvik":
        platform = new ChipsBindingInflater();
        if (Build.VERSION.SDK_INT >= 24) {
          platform1 = new Platform.Api24Platform();
          platform2 = new ChipsBinder.ModernChipsBinder();
        } else {
          platform1 = new Platform();
          platform2 = new ChipsBinder();
        }
        break;
      case "RoboVM":
        platform = null;
        platform1=new Platform();
        platform2= new ChipsBinder();
        break;
      default:
        platform = null;
        platform1=new Platform.NamedParameterPlatform();
        platform2=new ChipsBinder.ModernChipsBinder();
    }
  }
}
