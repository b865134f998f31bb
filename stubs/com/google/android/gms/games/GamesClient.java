// Stand-in for Google Play games services' client: it signs in at once and keeps each
// leaderboard's top score.
package com.google.android.gms.games;

import android.content.Intent;

import java.util.HashMap;

public class GamesClient {

	public final HashMap<String, Long> mTopScores = new HashMap<>();
	private boolean mSignedIn = false;

	public void connect() {
		mSignedIn = true;
	}

	public void submitScore(String leaderboardId, long score) {
		if (!mSignedIn) {
			throw new IllegalStateException("not signed in");
		}
		mTopScores.merge(leaderboardId, score, Math::max);
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
	}
}
