/*
 * Starts MainActivity under Robolectric for each test, drives GoogleLeaderboard's static calls,
 * and checks either the client's top score per leaderboard or the intent the activity was asked to
 * start.
 */
package com.gold.darbygfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.torletor.Google.GoogleLeaderboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance per test, so each test gets a fresh activity, and its
	 * onCreate replaces the static client, which keeps scores from carrying over between tests.
	 */
	private final MainActivity mActivity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void sendScoreKeepsTheTopOfTheCurrentLeaderboard() {
		GoogleLeaderboard.setLeaderId("current");
		GoogleLeaderboard.sendScore(30);
		GoogleLeaderboard.sendScore(10);
		// The client merges scores with Math::max, so 10 sent after 30 leaves 30.
		assertEquals("{current=30}", MainActivity.mGamesClient.mTopScores.toString());
	}

	@Test
	public void sendScoresReachesTheIdAtItsIndexAndDropsOneOutside() {
		GoogleLeaderboard.addLeaderId("first");
		GoogleLeaderboard.addLeaderId("second");
		GoogleLeaderboard.sendScores(1, 7);
		GoogleLeaderboard.sendScores(2, 9);
		// Index 1 is "second", so 7 lands there; index 2 lies past the two ids, and no entry
		// appears for 9.
		assertEquals("{second=7}", MainActivity.mGamesClient.mTopScores.toString());
	}

	@Test
	public void showLeaderboardStartsTheLeaderboardsForAResult() {
		GoogleLeaderboard.showLeaderboard();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(mActivity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void showRateOpensTheMarketPage() {
		GoogleLeaderboard.showRate();
		assertEquals("market://details?id=com.gold.darbygfree", shadowOf(mActivity).getNextStartedActivity().getDataString());
	}

	@Test
	public void showRateFallsBackToHttpsWithoutAMarketApp() {
		String https = "https://play.google.com/store/apps/details?id=com.gold.darbygfree";
		// With activity checking on, only intents that have a registered resolver can start, and
		// only the https view is registered, so the market URI cannot open.
		shadowOf(mActivity.getApplication()).checkActivities(true);
		shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(https)), new ResolveInfo());
		GoogleLeaderboard.showRate();
		assertEquals(https, shadowOf(mActivity).getNextStartedActivity().getDataString());
	}
}
