/* Stand-in for the Facebook SDK's GraphResponse (com.facebook): a Graph API answer, read by no caller. */
package com.facebook;

public class GraphResponse {
}
