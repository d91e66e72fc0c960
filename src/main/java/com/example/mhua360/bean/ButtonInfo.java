package com.example.mhua360.bean;

import java.io.Serializable;

/**
 * Gson model of a button entry; nothing reads its fields yet.
 */
public class ButtonInfo implements Serializable {
}
