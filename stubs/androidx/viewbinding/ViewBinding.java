// Stand-in for the view binding runtime's one interface (androidx.viewbinding is not served here).
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
