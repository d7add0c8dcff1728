/*
 * Names three share content kinds: TXT, IMAGE and WEB.
 */
package com.calderio.qjcode.entity;

public enum SHARETYPE {
    TXT,
    IMAGE,
    WEB
}
