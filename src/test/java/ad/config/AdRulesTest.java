/*
 * Tests the ad rule pieces: condition expressions matched against ad type, page and source, the
 * choice of the winning impression cap, the ranking of ad units, the expiry of a loaded ad, the
 * show-frequency limiter and the age calculation. Each test builds its inputs by hand and checks
 * the results directly. The frequency test first clears the counters held by the AdConfigManager
 * singleton, because the limiter reads and changes them from call to call and they would otherwise
 * carry over from earlier tests.
 */
package ad.config;

import com.yifants.ads.model.AdBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import ad.eval.ConditionUtils;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.AdSettings2;
import ad.model.ImpressionCount;
import admob.AdmobInterstitialAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Test
    public void conditionsMatchTheTypeThePageAndTheSource() {
        // An empty expression matches anything, even when the type, page and source are all null.
        assertTrue(ConditionUtils.matches("", "banner", null, null));
        // The list may have spaces after its commas; "video" is in the list, so the expression
        // matches.
        assertTrue(ConditionUtils.matches("adtype_in(interstitial, video)", "video", "main", null));
        assertFalse(ConditionUtils.matches("adtype_in(interstitial,video)", "banner", "main", null));
        // The && needs both clauses to hold; "pause" is one of the listed pages.
        assertTrue(ConditionUtils.matches("adtype_in(interstitial)&&page_in(main,pause)", "interstitial", "pause", null));
        assertFalse(ConditionUtils.matches("adtype_in(interstitial)&&page_in(main)", "interstitial", "pause", null));
        // A page_in clause never matches a null page.
        assertFalse(ConditionUtils.matches("page_in(main)", "interstitial", null, null));
        // from_in tests only the source, so the type and page may be null when no clause asks
        // about them.
        assertTrue(ConditionUtils.matches("from_in(facebook,google)", null, null, "google"));
        // An unknown function such as level_in makes the whole expression fail; it is not skipped.
        assertFalse(ConditionUtils.matches("level_in(3)", "interstitial", "main", null));
        // Without parentheses the expression fails to match, even though the type is right.
        assertFalse(ConditionUtils.matches("adtype_in interstitial", "interstitial", "main", null));
    }

    /**
     * Builds one impression cap with its maximum, its condition and its priority.
     */
    private static ImpressionCount cap(int max, String expression, int priority) {
        ImpressionCount count = new ImpressionCount();
        count.max_impressions = max;
        count.expression = expression;
        count.priority = priority;
        return count;
    }

    @Test
    public void theMatchingRuleOfHighestPriorityWinsAndTheLaterOneOnATie() {
        // Entry 0 matches everything at priority 0, entry 1 only video at priority 0, and entry 2
        // only page main at priority 2. For video on pause, entries 0 and 1 match at the same
        // priority and the later one, 1, wins. For banner, only 0 matches. For video on main, all
        // three match and priority 2 wins.
        List<ImpressionCount> caps = Arrays.asList(cap(1000, "", 0), cap(5, "adtype_in(video)", 0), cap(9, "page_in(main)", 2));
        assertEquals(1, ConditionUtils.findMatchIndex(caps, "video", "pause", null));
        assertEquals(0, ConditionUtils.findMatchIndex(caps, "banner", "pause", null));
        assertEquals(2, ConditionUtils.findMatchIndex(caps, "video", "main", null));
        // When no entry matches, the result is -1.
        assertEquals(-1, ConditionUtils.findMatchIndex(caps.subList(1, 2), "banner", null, null));
    }

    private static AdInfo unit(String id, int priority, double score) {
        AdInfo info = new AdInfo("admob", "interstitial");
        info.adId = id;
        info.current_priority = priority;
        info.score = score;
        return info;
    }

    @Test
    public void unitsRankByPriorityThenScore() {
        // AdSettings2 orders by current_priority, highest first, and then by score, highest first.
        // So b comes first despite a score of 0, and a (9999) comes before c (50).
        List<AdInfo> units = new ArrayList<>(Arrays.asList(unit("a", 1, 9999), unit("b", 2, 0), unit("c", 1, 50)));
        Collections.sort(units, new AdSettings2());
        assertEquals("b", units.get(0).adId);
        assertEquals("a", units.get(1).adId);
        assertEquals("c", units.get(2).adId);
    }

    @Test
    public void aLoadedAdExpiresAfterAnHour() {
        AdmobInterstitialAd adapter = new AdmobInterstitialAd();
        adapter.loaded = true;
        AdBase ad = new AdBase("admob", "interstitial");
        // An ad loaded 3599 s ago is still valid but one loaded 3600 s ago is not, so the hour is
        // exclusive.
        ad.adLoadedTime = System.currentTimeMillis() - 3599_000L;
        assertTrue(AdValidityChecker.getInstance().isAdEffective(ad, adapter, "interstitial"));
        ad.adLoadedTime = System.currentTimeMillis() - 3600_000L;
        assertFalse(AdValidityChecker.getInstance().isAdEffective(ad, adapter, "interstitial"));
        // An adapter that is not loaded makes the ad invalid even when it was loaded just now.
        adapter.loaded = false;
        ad.adLoadedTime = System.currentTimeMillis();
        assertFalse(AdValidityChecker.getInstance().isAdEffective(ad, adapter, "interstitial"));
    }

    @Test
    public void aFrequencyFirstAllowsAtStartThenEveryLenShow() {
        // The counters live in a singleton shared across tests; clearing them makes the count
        // start at zero.
        AdConfigManager.getInstance().adtypeCounts.clear();
        AdConfigManager.getInstance().priorityCounts.clear();
        ShowFrequencyLimiter limiter = ShowFrequencyLimiter.getInstance();
        List<Boolean> skipped = new ArrayList<>();
        // Each call counts one show attempt, and only an allowed show resets the count, as a real
        // show would. With "start:2,len:2" the four calls come out as skip, allow, skip, allow.
        for (int i = 0; i < 4; i++) {
            boolean skip = limiter.checkShowFrequency("start:2,len:2", "interstitial", "main", true);
            skipped.add(skip);
            if (!skip) limiter.resetShowCount("interstitial", "main");
        }
        assertEquals("[true, false, true, false]", skipped.toString());
        // An empty frequency string never skips a show.
        assertFalse(limiter.checkShowFrequency("", "interstitial", "main", true));
    }

    /**
     * Gives the date this many years and months before now; negative values give a date in the
     * future.
     */
    private static java.util.Date monthsAgo(int years, int months) {
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -years);
        birth.add(Calendar.MONTH, -months);
        return birth.getTime();
    }

    @Test
    public void theAgeCountsWholeYearsAndIsNeverNegative() {
        // Born 20 years and one month ago gives 20. Born one month short of 20 years gives 19,
        // because the birthday has not come yet.
        assertEquals(20, AdManager.calculateAge(monthsAgo(20, 1)));
        assertEquals(19, AdManager.calculateAge(monthsAgo(20, -1)));
        // A birth date at the end of this year gives 0. A date three years ahead also gives 0
        // rather than a negative age.
        Calendar lastDayOfThisYear = Calendar.getInstance();
        lastDayOfThisYear.set(Calendar.MONTH, Calendar.DECEMBER);
        lastDayOfThisYear.set(Calendar.DAY_OF_MONTH, 31);
        assertEquals(0, AdManager.calculateAge(lastDayOfThisYear.getTime()));
        assertEquals(0, AdManager.calculateAge(monthsAgo(-3, 0)));
    }
}
