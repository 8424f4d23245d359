/*
 * Checked exception whose message is already display text, which the handlers pass straight to
 * onError.
 */
package com.sm.raillib.customexception;

public class ServerException extends Exception{

    public ServerException(String msg) {
        super(msg);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
