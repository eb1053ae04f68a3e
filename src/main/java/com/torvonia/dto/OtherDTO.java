/*
 * The server's bare answer, with a success flag and a message, as the rating calls return it.
 */
package com.torvonia.dto;

public class OtherDTO {
    private String response;
    private String message;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }
}
