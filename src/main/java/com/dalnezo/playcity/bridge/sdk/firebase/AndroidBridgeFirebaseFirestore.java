/*
 * Exposes Cloud Firestore document reads and writes to native code. Each call receives a JSON
 * string naming a collection and document, builds a reference through getDocumentReference and
 * starts one asynchronous Firestore task. When the task finishes, it answers by calling
 * AndroidCommon.CallbackCPPFunction with the caller's funcId. Writes reply with the shared success
 * or failed JSON from JSONUtils; reads reply with {"result": fields}, an empty object or an error
 * object. Methods return at once, so native code must match replies by funcId rather than by call
 * order. Every method, including the network toggles and the persistence setting, works on the
 * single instance from AndroidFirebaseUtils.defaultFirestore.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Source;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AndroidBridgeFirebaseFirestore {
    /**
     * Only resolves collection/document on the shared instance and performs no read or write, so a
     * missing document shows up only when the later task completes.
     */
    private static DocumentReference getDocumentReference(String collection, String document) {
        return AndroidFirebaseUtils.defaultFirestore().collection(collection).document(document);
    }

    /**
     * Expects {"collection","document","key","value"}. The string value is added with arrayUnion,
     * which skips it when an equal element is already present: ["a"] plus "a" stays ["a"], while
     * ["a"] plus "b" becomes ["a","b"].
     */
    public static void appendDataToArray(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"key");
        String value = JSONUtils.getString(objData,"value");
        DocumentReference ref = getDocumentReference(collection, document);
        FieldValue arrayAppend = FieldValue.arrayUnion(value);
        Map<String, Object> updateData = new HashMap<>();
        updateData.put(key, arrayAppend);
        // update, unlike set, fails when the document does not exist, and native code then
        // receives the failed JSON.
        ref.update(updateData).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Task listeners added without an executor run on the main thread, so
                // CallbackCPPFunction is invoked there, not on the thread that started the
                // request.
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Stops Firestore from contacting the server. Until enableNetwork is called, reads are served
     * from the local cache and writes are queued locally.
     */
    public static void disableNetwork(final int funcId) {
        AndroidFirebaseUtils.defaultFirestore().disableNetwork().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
                } else {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
                }
            }
        });
    }

    /**
     * Reconnects Firestore after disableNetwork. The reply reports only whether the toggle task
     * succeeded, not whether queued writes have reached the server.
     */
    public static void enableNetwork(final int funcId) {
        AndroidFirebaseUtils.defaultFirestore().enableNetwork().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
                } else {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
                }
            }
        });
    }

    /**
     * "isSource" defaults to true, which selects Source.CACHE and reads only the local cache;
     * false selects Source.SERVER and bypasses the cache.
     */
    public static void getData(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        boolean isSource = JSONUtils.getBool(objData,"isSource",true);
        DocumentReference ref = getDocumentReference(collection, document);
        if(isSource){
            // A cache miss makes this task fail, so a document that was never cached locally
            // produces the same empty object as a document that does not exist.
            ref.get(Source.CACHE).addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document.exists()) {
                            Map<String, Object> dataRet = document.getData();
                            HashMap<String, Object> ret = new HashMap<>();
                            // Wrapping the fields under "result" lets native code tell a found
                            // document apart from the empty-object reply for a miss, even when
                            // that document has no fields.
                            ret.put("result",dataRet);
                            AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONStringFromMap(ret));
                        }else{
                            AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getEmptyObjectJSONString());
                        }
                    }else{
                        AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getEmptyObjectJSONString());
                    }
                }
            });
        }
        else{
            ref.get(Source.SERVER).addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document.exists()) {
                            Map<String, Object> dataRet = document.getData();
                            HashMap<String, Object> ret = new HashMap<>();
                            ret.put("result",dataRet);
                            AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONStringFromMap(ret));
                        }else{
                            AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getEmptyObjectJSONString());
                        }
                    }else{
                        // A server failure returns the exception message as {"error": message},
                        // distinct from the empty object used for missing documents; this reply is
                        // sent only when the task carries an exception.
                        if(task.getException() != null) {
                            JSONObject retObj = new JSONObject();
                            retObj.put("error", task.getException().getMessage());
                            AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retObj));
                        }
                    }
                }
            });
        }
    }

    /**
     * Mirror of appendDataToArray using arrayRemove, which deletes every element equal to value,
     * so ["a","b","a"] minus "a" becomes ["b"]. A value not in the array leaves it unchanged and
     * still replies with success.
     */
    public static void removeDataFromArray(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"key");
        String value = JSONUtils.getString(objData,"value");
        DocumentReference ref = getDocumentReference(collection, document);
        FieldValue arrayAppend = FieldValue.arrayRemove(value);
        Map<String, Object> updateData = new HashMap<>();
        updateData.put(key, arrayAppend);
        ref.update(updateData).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Expects {"collection","document","data":{...}} plus an optional "isMerge" that defaults to
     * true. Unlike the update methods, set creates the document when it does not exist.
     */
    public static void setData(String jsonObj, final int funcId) {
        JSONObject objData = JSONUtils.toObject(jsonObj);
        String collection = objData.getString("collection");
        String document = objData.getString("document");
        boolean isMerge = JSONUtils.getBool(objData,"isMerge",true);
        JSONObject data = objData.getJSONObject("data");
        Map<String, Object> map = JSONUtils.toMap(data);
        final DocumentReference ref = getDocumentReference(collection, document);
        if(isMerge) {
            // Merge writes only the fields in map and keeps the others already stored, so
            // {"coins":5} written over {"coins":1,"name":"x"} gives {"coins":5,"name":"x"}.
            ref.set(map, SetOptions.merge()).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
                }
            });
        }
        else {
            // Without merge the whole document is replaced, so the same write leaves only
            // {"coins":5}.
            ref.set(map).addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
                }
            });
        }
    }

    /**
     * Firestore accepts new settings only before the instance is used for anything else, so this
     * must run before any other method here.
     */
    public static void setPersistenceEnabled(boolean isEnable) {
        AndroidFirebaseUtils.defaultFirestore().setFirestoreSettings(new FirebaseFirestoreSettings.Builder().setPersistenceEnabled(isEnable).build());
    }

    /**
     * "dotNotation" is a field path such as "stats.items", where each dot steps into a nested map.
     * The "data" list replaces the array at that path outright rather than being merged element by
     * element.
     */
    public static void updateArrayWithNotation(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"dotNotation");
        JSONArray value = objData.getJSONArray("data");
        List<Object> arr = JSONUtils.toList(value);
        DocumentReference ref = getDocumentReference(collection, document);
        ref.update(key, arr).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Follows the same path rules as updateArrayWithNotation and writes the boolean read from
     * "data" at the dotted field.
     */
    public static void updateBoolWithNotation(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"dotNotation");
        boolean value = JSONUtils.getBool(objData,"data");
        DocumentReference ref = getDocumentReference(collection, document);
        ref.update(key, value).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Each key in "data" replaces the stored field it names, and a nested map value replaces that
     * whole field. Fields not named keep their values.
     */
    public static void updateData(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        JSONObject value = objData.getJSONObject("data");
        Map<String, Object> map = JSONUtils.toMap(value);
        final DocumentReference ref = getDocumentReference(collection, document);
        ref.update(map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Replaces the nested map at the dotted path with the whole "data" object, so keys stored
     * there but absent from "data" are dropped. A path that ends at a single key, as the typed
     * methods take, changes only that key.
     */
    public static void updateDataWithNotation(String data, final int funcId) {
        JSONObject objData = JSONUtils.toObject(data);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"dotNotation");
        JSONObject value = objData.getJSONObject("data");
        Map<String, Object> map = JSONUtils.toMap(value);
        DocumentReference ref = getDocumentReference(collection, document);
        ref.update(key, map).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }


    /**
     * Sets the dotted field to the int read from "data" as a plain overwrite, not an increment, so
     * of two concurrent calls the last write wins.
     */
    public static void updateNumberWithNotation(String jsonObj, final int funcId) {
        JSONObject objData = JSONUtils.toObject(jsonObj);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"dotNotation");
        int value = JSONUtils.getInt(objData,"data");
        DocumentReference ref = getDocumentReference(collection, document);
        ref.update(key, value).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }

    /**
     * Writes the string from "data" at the dotted field. As with every update here, a missing
     * document makes the call reply with the failed JSON.
     */
    public static void updateStringWithNotation(String jsonObj, final int funcId) {
        JSONObject objData = JSONUtils.toObject(jsonObj);
        String collection = JSONUtils.getString(objData,"collection");
        String document = JSONUtils.getString(objData,"document");
        String key = JSONUtils.getString(objData,"dotNotation");
        String value = JSONUtils.getString(objData,"data");
        DocumentReference ref = getDocumentReference(collection, document);
        ref.update(key, value).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getSuccessJSONString());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.getFailedJSONString());
            }
        });
    }
}
