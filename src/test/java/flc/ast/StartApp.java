package flc.ast;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): opens HomeActivity under Robolectric on the host's stand-ins (memory and
 * storage figures, the MediaStore over external storage), prints what the screen shows and,
 * where native graphics run (x86), writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.install();
        MediaHost.install();
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.settle(2500);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(root, "");
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("user.dir"), "target/home.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
    }

    private static void print(View view, String indent) {
        // only what lies on the screen: the ViewPager's other pages lie beside it
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println(indent + "(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
