/*
 * Robolectric tests for the completion and settings screens. Each test builds a fresh activity
 * with setup(), clicks a view from its totalBinding, and then checks either the class of the
 * activity it started or that it is finishing. Starts are read through LaunchMainTest.clickOpens.
 * The TOTAL_FROM extra decides which shortcut row is hidden.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalAppManager;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalLargeFiles;
import com.dorratia.totalcleaner.totalUi.ThirdThirdTotalPhotoCompressor;
import com.dorratia.totalcleaner.totalUi.ThirdTotalComplete;
import com.dorratia.totalcleaner.totalUi.ThirdTotalJunk;
import com.dorratia.totalcleaner.totalUi.ThirdTotalSetting;
import com.dorratia.totalcleaner.totalUi.ThirdTotalWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteSettingsTest {
    @Test
    public void shortcutsOpenTheFourFeaturesInTheMainScreensOrderAndBackCloses() {
        // Index i pairs with the i-th row below. For example, index 2 means thirdRow must open
        // ThirdThirdTotalPhotoCompressor.
        Class<?>[] expected = {ThirdTotalJunk.class, ThirdThirdTotalLargeFiles.class, ThirdThirdTotalPhotoCompressor.class, ThirdThirdTotalAppManager.class};
        for (int row = 0; row < 4; row++) {
            // A new completion screen is built on every pass because a shortcut click leaves the
            // previous one finishing.
            ThirdTotalComplete complete = Robolectric.buildActivity(ThirdTotalComplete.class).setup().get();
            View[] rows = {complete.totalBinding.firstRow, complete.totalBinding.secondRow, complete.totalBinding.thirdRow, complete.totalBinding.fourthRow};
            assertEquals(expected[row], LaunchMainTest.clickOpens(complete, rows[row]));
            // A shortcut both starts its feature and closes the completion screen.
            assertTrue(complete.isFinishing());
        }
        ThirdTotalComplete complete = Robolectric.buildActivity(ThirdTotalComplete.class).setup().get();
        // The back icon lives in the nested title binding, not directly in totalBinding.
        complete.totalBinding.titleBinding.backIcon.performClick();
        assertTrue(complete.isFinishing());
    }

    @Test
    public void theFeatureItCameFromIsNotOfferedAgain() {
        // With TOTAL_FROM set to 3, the test expects thirdRow to be gone while firstRow stays
        // visible.
        Intent intent = new Intent().putExtra("TOTAL_FROM", 3);
        ThirdTotalComplete complete = Robolectric.buildActivity(ThirdTotalComplete.class, intent).setup().get();
        assertEquals(View.GONE, complete.totalBinding.thirdRow.getVisibility());
        assertEquals(View.VISIBLE, complete.totalBinding.firstRow.getVisibility());
    }

    @Test
    public void settingsOpenTheBundledPrivacyPageAndBackClosesEach() {
        ThirdTotalSetting setting = Robolectric.buildActivity(ThirdTotalSetting.class).setup().get();
        Class<?> opened = LaunchMainTest.clickOpens(setting, setting.totalBinding.coverImage);
        assertEquals(ThirdTotalWebView.class, opened);
        // Robolectric records the started intent but never launches it, so the web screen is built
        // here on its own.
        ThirdTotalWebView web = Robolectric.buildActivity(ThirdTotalWebView.class).setup().get();
        // The shadow WebView keeps the last URL passed to loadUrl, which here is the bundled asset
        // page.
        assertEquals("file:///android_asset/privacy.html", shadowOf(web.totalBinding.webView).getLastLoadedUrl());
        web.totalBinding.backIcon.performClick();
        assertTrue(web.isFinishing());
        // On the settings screen, bodyView is the control that closes it.
        setting.totalBinding.bodyView.performClick();
        assertTrue(setting.isFinishing());
    }
}
