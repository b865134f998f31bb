/*
 * Keeps the running activity and one games client in static fields, so static calls can sign in,
 * submit scores and open the leaderboards screen. onCreate must run before any of them, because it
 * fills both fields and then passes the activity to GoogleLeaderboard.initLeaderboard.
 */
package com.gold.darbygfree;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.games.GamesClient;
import com.torletor.Google.GoogleLeaderboard;

public class MainActivity extends Activity {

	private static final String TAG = "MainActivity";
	private static final int RC_LEADERBOARDS = 5001;

	protected static MainActivity s_activity = null;
	protected static GamesClient mGamesClient = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		s_activity = this;
		mGamesClient = new GamesClient();
		GoogleLeaderboard.initLeaderboard(this);
	}

	public static void gameServicesSignIn() {
		Log.v(TAG, "gameServicesSignIn");
		mGamesClient.connect();
	}

	public static void updateTopScoreLeaderboard(String leaderId, int score) {
		Log.v(TAG, "updateTopScoreLeaderboard " + leaderId);
		// The int score widens to the client's long parameter, and the client rejects it unless
		// gameServicesSignIn has connected first.
		mGamesClient.submitScore(leaderId, score);
	}

	public static void showLeaderboards() {
		Log.v(TAG, "showLeaderboards");
		s_activity.startActivityForResult(mGamesClient.getAllLeaderboardsIntent(), RC_LEADERBOARDS);
	}
}
