// Stand-in for devlight.io.library.ArcProgressStackView (the ArcProgressStackView library, not
// served here): a plain View, only so that SignalActivityBinding and its layout activity_signal
// compile and inflate.
package devlight.io.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgressStackView extends View {

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
