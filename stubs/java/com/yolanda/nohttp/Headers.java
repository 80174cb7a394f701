/*
 * Working replacement (stubs/) for the NoHttp client library: stands for the headers of a server
 * reply, which a download hands to its listener when it starts; the app reads none of them.
 */
package com.yolanda.nohttp;

public class Headers {
}
