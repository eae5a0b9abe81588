/*
 * Bridges inspector commands to native code by passing the stored pointer, session id, command id,
 * method and JSON-serialized params to a native method, then finishing the command.
 */
package com.taobao.android.riverlogger.inspector;

import androidx.annotation.NonNull;

import remote.inspector.command.handler.api.CommandContext;
import remote.inspector.command.handler.api.CommandHandler;

import org.json.JSONObject;

/** Forwards inspector commands to a native handler identified by a native pointer. */
public class InspectorNativeCommandHandler implements CommandHandler {
    public final long nativePtr;

    public InspectorNativeCommandHandler(long nativePtr) {
        this.nativePtr = nativePtr;
    }

    public final native void handleNative(long nativePtr, String sessionId, int id, String method, String params);

    @Override
    public void handleCommand(@NonNull JSONObject params, @NonNull CommandContext command) {
        // The params are serialized with toString() so the native side receives them as a JSON
        // string.
        handleNative(this.nativePtr, command.getSessionId(), command.getId(), command.getMethod(), params.toString());
        // This runs right after handleNative returns.
        command.finish();
    }
}
