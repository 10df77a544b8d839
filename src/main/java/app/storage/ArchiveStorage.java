/*
 * Persists per-user game archives and cloud-archive settings through one shared CacheUtils
 * instance. initCache must run first, since every other method reads the static cache field. Each
 * key joins a fixed prefix with the user string, and an archive is stored as two entries: a
 * serializable map plus a separate sync-time long. Failures are logged and become null or false,
 * except isCloudArchiveOpen, which returns true when the read throws.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.utils.CacheUtils;
import com.zenratra.utils.DLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import archive.ArchiveData;
import archive.StorageEntry;

public class ArchiveStorage {

	private static CacheUtils cache;
	/**
	 * With three y letters SimpleDateFormat prints the full year, followed by a two-digit month
	 * and day.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyMMdd");

	public static void removeGameArchives(String currentUser) {
		if (TextUtils.isEmpty(currentUser)) {
			if (DLog.isDebug()) {
				DLog.e("[YiFans_Storage] http del currentUser is null");
			}
			return;
		}
		try {
			long timeStart = System.currentTimeMillis();
			// Both the map and its sync-time key are removed, so a later getGameArchives for this
			// user returns null.
			cache.remove("YiFans_Game_Archives"+currentUser);
			cache.remove("YiFans_Game_Archives_SynTime"+currentUser);
			if (DLog.isDebug()) {
				DLog.d("YiFans_[removeGameStorages] time consuming: " + (System.currentTimeMillis() - timeStart));
			}
		} catch (Exception e) {
			DLog.e(e);
		}
	}

	public static HashMap<String,StorageEntry> getStorages(String user){
		// Returns null for an empty user, for no stored object, or when reading or casting throws.
		if(TextUtils.isEmpty(user)) return null;
		HashMap<String,StorageEntry> storages = null;
		try {
			storages = (HashMap<String,StorageEntry>)cache.getObject("YiFans_Storages_"+user);
		} catch (Exception e) {
			DLog.e(e);
		}
		return storages;
	}

	public static ArchiveData getGameArchives(String currentUser) {
		if (TextUtils.isEmpty(currentUser)) return null;
		ArchiveData archive = null;
		try {
			long timeStart = System.currentTimeMillis();
			HashMap archives = (HashMap)cache.getSerializable("YiFans_Game_Archives"+currentUser);
			// A missing or empty map returns null rather than an empty ArchiveData; a missing sync
			// time reads as 0.
			if(archives!=null && archives.size()>0){
				long synTime = cache.getLong("YiFans_Game_Archives_SynTime"+currentUser, 0);
				archive = new ArchiveData(archives);
				archive.lastSynTime = synTime;
			}
			if (DLog.isDebug()) {
				DLog.d("YiFans_[getGameStorages] time consuming: " + (System.currentTimeMillis() - timeStart));
			}
		} catch (Exception e) {
			DLog.e(e);
		}

		return archive;
	}

	public static boolean isCloudArchiveOpen(){
		try {
			return cache.getBoolean("OpenCloudArchive");
		} catch (Exception e) {
			DLog.e(e);
		}
		// Reached only when the read throws, so errors leave cloud archiving reported as open.
		return true;
	}
	public static void initCache(Context context) {
		cache = CacheUtils.get(context);
	}

	/**
	 * Synchronized so concurrent saves don't interleave their two writes; if the second write
	 * throws, the map is already stored and false is returned.
	 */
	public static synchronized boolean saveGameArchives(String currentUser, ArchiveData archive) {
		if (TextUtils.isEmpty(currentUser) || archive==null) {
			return false;
		}
		try {
			long timeStart = System.currentTimeMillis();
			cache.putSerializable("YiFans_Game_Archives"+currentUser, archive.getAllArchives());
			cache.putLong("YiFans_Game_Archives_SynTime" + currentUser, archive.lastSynTime);
			if (DLog.isDebug()) {
				DLog.d("YiFans_[saveGameStorages] time consuming: " + (System.currentTimeMillis() - timeStart));
			}
			return true;
		} catch (Exception e) {
			DLog.e(e);
			return false;
		}
	}

	public static boolean setCloudArchiveOpen(boolean open){
		try {
			cache.putBoolean("OpenCloudArchive", open);
			return true;
		} catch (Exception e) {
			DLog.e(e);
		}
		return false;
	}
	public static boolean saveStoragesTime(String user, long now){
		if(TextUtils.isEmpty(user)) return false;
		try {
			// Stores the caller's time value rather than the clock, under a key ending in "_1".
			cache.putLong("YiFans_Storages_Time_"+user+"_1",now);
			return true;
		} catch (Exception e) {
			DLog.e(e);
		}
		return false;
	}
	public static boolean saveStoragesSavedTime(String user){
		if(TextUtils.isEmpty(user)) return false;
		try {
			// Stores today's date as text in dateFormat's pattern.
			cache.put("YiFans_Storages_SavedTime_"+user,dateFormat.format(new Date()));
			return true;
		} catch (Exception e) {
			DLog.e(e);
		}
		return false;
	}


}
