/*
 * Adds one view-click action to a permission-checking click listener and passes every other action
 * to the parent class.
 */
package app.backup;

import android.view.View;

import com.ixvano.android.sdcardbackup.view.ActivityBase;
import com.ixvano.android.sdcardbackup.view.MenuActivity;

public class MenuViewHandler
  extends PermissionCheckClickListener
{
  public final MenuActivity menu;
  
  public MenuViewHandler(MenuActivity activity, ActivityBase base)
  {
    super(base);
    menu = activity;
  }
  
  private Object dispatchView(int selector, Object... args)
  {
    // In the default case super.dispatch receives this remainder, not the raw selector.
    int action = selector % (0x5404DEBF ^ SeedGenerator.seedInt());
    switch (action)
    {
    case 1: 
      // args[0] must be a View, or the cast throws ClassCastException.
      View view = (View)args[0];
      menu.onSecondItemClick(view);
      return null;
    default: 
      return super.dispatch(action, args);
    }
  }
  
  @Override
  public Object dispatch(int selector, Object... args)
  {
    return dispatchView(selector, args);
  }
}
