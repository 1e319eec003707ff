/*
 * Holds message text with an int type code and a timestamp taken when the object is created.
 */
package com.jalvolia.model;

import java.util.Date;

public class MessageModel {
    public String message;
    public int messageType;
    public Date messageTime = new Date();

    public MessageModel(String message, int messageType) {
        this.message = message;
        this.messageType = messageType;
    }
}
