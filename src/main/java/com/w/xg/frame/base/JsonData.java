package com.w.xg.frame.base;

/**
 * Base of the beans that the app's API answers with as a whole JSON document.
 */
public class JsonData {
}
