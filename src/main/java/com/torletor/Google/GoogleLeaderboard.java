/*
 * Static bridge that records leaderboard ids and a host activity, then forwards score submission,
 * leaderboard display and game-services sign-in to static methods on MainActivity. initLeaderboard
 * should run first: it stores the activity that sendScore, sendScores and showLeaderboard check
 * before forwarding, and starts sign-in. Scores go either to the single id set by setLeaderId or
 * to an indexed id from the list built by addLeaderId. Exceptions thrown by the forwarded calls
 * are logged and not rethrown.
 */
package com.torletor.Google;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.gold.darbygfree.MainActivity;
import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;

/**
 * This class shows leaderboard
 *
 */
public class GoogleLeaderboard {

	private static final String TAG = "GoogleLeaderboard";

	protected static GamesClient mGameClient = null;

	protected static String leaderId = "";
	/**
	 * Created on the first addLeaderId call; indices follow insertion order and duplicates are
	 * kept.
	 */
	protected static ArrayList<String> leaderIds = null;

	protected static Activity s_activity = null;
	protected static int mState = 0;

	

	public static void setLeaderId(String _leaderId) {
		Log.v(TAG, "setLeaderId() is called... leaderId = " + _leaderId);
		leaderId = _leaderId;
	}

	public static void addLeaderId(String _leaderId) {
		Log.v(TAG, "addLeaderId() is called... leaderId = " + _leaderId);
		if (leaderIds == null) {
			leaderIds = new ArrayList<String>();
		}
		leaderIds.add(_leaderId);
	}

	public static void sendScore(long score) {
		Log.v(TAG, String.format("sendScore(%d)", score));
		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
		}
		else {
			try {
				MainActivity.updateTopScoreLeaderboard(leaderId,(int)score);
			
			 } catch (Exception  e){
						  Log.e("MainActivity","exception eee");
			 }
		}
		
	}
	public static void sendScores( int leaderIdx,long score) {
		
		Log.v(TAG, String.format(">>> sendScores(%d, %d)", leaderIdx, score));
		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
		}
		else {
			// Accepts indices 0 to size-1 only; with two ids added, index 2 is rejected and logged
			// instead of sent.
			if ((leaderIds != null) && (leaderIdx >= 0) && (leaderIdx <= (leaderIds.size() - 1))) {
				try {
					MainActivity.updateTopScoreLeaderboard(leaderIds.get(leaderIdx),(int)score);
				
				 } catch (Exception  e){
							  Log.e("MainActivity","exception eee");
				 }
			}
			else {
				Log.v(TAG, String.format(">>> getLeaderId failed", leaderIdx, score));
			}
		}
		
		
	}

	public static void showLeaderboard() {
		Log.v(TAG, "showLeaderboard()");
		if (s_activity == null) {
			Log.e(TAG, "sendScore is null");
		}
		else {
			try {
				MainActivity.showLeaderboards();
			
			 } catch (Exception  e){
						  Log.e("MainActivity","exception eee");
			 }
		}
	}

	public static void showRate() {
		Log.w(TAG,"###### showRate ");
		String appName = s_activity.getPackageName();

		try {
			// The market scheme opens the store app; if no activity handles it, the web store page
			// for the same package is opened instead.
			s_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
		} catch (ActivityNotFoundException anfe) {
			s_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
		}
	}

	
	public static void initLeaderboard(Activity activity) {
		Log.v(TAG, "initLeaderboard");
		// Stored before sign-in, so later calls see a non-null activity even when sign-in throws.
		s_activity = activity;
		
		try 
		{
		  	MainActivity.gameServicesSignIn();
		} 
		catch (Exception e)
		{
		             Log.e("MainActivity","exception eee");
		}	
	}

}
