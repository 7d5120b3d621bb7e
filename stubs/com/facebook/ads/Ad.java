// Stand-in for Facebook Audience Network's ad type, handed to every listener.
package com.facebook.ads;

public interface Ad {
}
