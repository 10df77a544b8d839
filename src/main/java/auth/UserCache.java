/*
 * Stores login state in a CacheUtils instance under fixed keys: a legacy YFUser, a newer
 * YFAutoUser and a migration flag. init must run first. Before that, cacheUtils is null and each
 * method lands in its catch block: removes and saves return false, reads return null or false, and
 * setMoveFlag does nothing. Every exception is logged through DLog and not rethrown.
 */
package auth;

import android.content.Context;

import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.zenratra.utils.CacheUtils;
import com.zenratra.utils.DLog;

public class UserCache {

    /**
     * Shared by every method and replaced on each init call.
     */
    private static CacheUtils cacheUtils;

    //清除自动登录缓存信息
    public static boolean removeCurrentUser(){
        try {
            cacheUtils.remove("YiFans_Current_User");
            return true;
        }catch (Exception e){
            DLog.e(e);
            return false;
        }
    }

    //新版本自动登录缓存
    public static boolean removeCurrentAutoUser(){
        try {
            cacheUtils.remove("YiFans_Current_User_NEW");
            return true;
        }catch (Exception e){
            DLog.e(e);
            return false;
        }
    }

    //自动登录缓存信息
    public static YFUser getCurrentUser(){
        try{
            // If a different type is stored under this key, the cast throws; the exception is
            // caught and null is returned.
            YFUser user = (YFUser) cacheUtils.getObject("YiFans_Current_User");
            return user;
        }catch (Exception e){
            DLog.e(e);
            return null;
        }
    }

    //新版本自动登录缓存信息
    public static YFAutoUser getCurrentAutoUser(){
        try{
            YFAutoUser user = (YFAutoUser) cacheUtils.getObject("YiFans_Current_User_NEW");
            return user;
        }catch (Exception e){
            DLog.e(e);
            return null;
        }
    }

    //读取迁移标识状态
    public static boolean isMoveFlagSet(){
        try{
            return cacheUtils.getBoolean("YiFans_AppUsedTime_isMove");
        }catch (Exception e){
            DLog.e(e);
            return false;
        }
    }

    public static void init(Context context){
        cacheUtils = CacheUtils.get(context);
    }

    //保存旧版本登录用户信息
    public static boolean saveCurrentUser(YFUser yfUser){
        // A null user is refused before the cache is touched, so saving null cannot clear the
        // entry; removeCurrentUser does that.
        if (yfUser == null) return false;
        try {
            cacheUtils.putObject("YiFans_Current_User", yfUser);
            return true;
        }catch (Exception e){
            DLog.e(e);
            return false;
        }
    }

    //保存新版本登录用户信息
    public static boolean saveCurrentAutoUser(YFAutoUser yfAutoUser){
        // Same rule as saveCurrentUser: null returns false and leaves the stored entry as it was.
        if (yfAutoUser == null) return false;
        try {
            cacheUtils.putObject("YiFans_Current_User_NEW", yfAutoUser);
            return true;
        }catch (Exception e){
            DLog.e(e);
            return false;
        }
    }

    //保存迁移标识状态
    public static void setMoveFlag(boolean flag){
        try {
            cacheUtils.putBoolean("YiFans_AppUsedTime_isMove", flag);
        }catch (Exception e){
            DLog.e(e);
        }
    }
}
