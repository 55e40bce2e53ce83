/*
 * Hands out wrappers for support-library menu items and submenus, keeping one cached wrapper per
 * original so repeated requests return the same object. Anything not of the support type is
 * returned unchanged. Subclasses supply the callback and lifecycle methods. The second constructor
 * fills the two cache fields with arrays instead of maps.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

import callbacks.CallbackHost;

public abstract class BaseMenuWrapper {

  // With the size constructor these hold a float[] and an int[] instead of the wrapper maps.
  public Object menuItemWrappers;
  public Object subMenuWrappers;
  public Object context;

  public BaseMenuWrapper(Context context) {
    this.context = context;
  }

  /**
   * Looks up before creating, so wrapping the same SupportMenuItem twice builds one
   * MenuItemWrapper and returns it both times. The map is only allocated on the first support
   * item.
   */
  public final MenuItem wrapMenuItem(MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      if (menuItemWrappers == null) {
        menuItemWrappers = new SimpleArrayMap<>();
      }
      MenuItem wrapper = (MenuItem) ((SimpleArrayMap) menuItemWrappers).getOrDefault(supportMenuItem, null);
      if (wrapper == null) {
        wrapper = new MenuItemWrapper((Context) context, supportMenuItem);
        ((SimpleArrayMap) menuItemWrappers).put(supportMenuItem, wrapper);
      }
      return wrapper;
    }
    return menuItem;
  }

  public final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
      if (subMenuWrappers == null) {
        subMenuWrappers = new SimpleArrayMap<>();
      }
      SubMenu wrapper = (SubMenu) ((SimpleArrayMap) subMenuWrappers).getOrDefault(supportSubMenu, null);
      if (wrapper == null) {
        wrapper = new SubMenuWrapper((Context) context, supportSubMenu);
        ((SimpleArrayMap) subMenuWrappers).put(supportSubMenu, wrapper);
      }
      return wrapper;
    }
    return subMenu;
  }

  /**
   * For size n this allocates 2n floats and n ints, so size 4 gives a float[8] and an int[4]. No
   * context is set.
   */
  public BaseMenuWrapper(int size) {
    menuItemWrappers = new float[size * 2];
    subMenuWrappers = new int[size];
  }

  public abstract void setCallback(CallbackHost.Callback menuCallback);

  public abstract void start();

  public abstract void stop();

  public abstract void reset();

  public abstract void release();

  public abstract void clear();
}
