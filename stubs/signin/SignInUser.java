// The one local user of the sign-in stand-in (com.microsoft.identity.client) and the token the backend stand-in (stubs.backend) accepts, read from stubs/signin-user.json (or the file named by -Dstubs.signin).
package stubs.signin;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class SignInUser {
    /** The part of the e-mail address before '@'; the domain is the one the app's login check asks for. */
    public String user;
    public String accessToken;
    public long expiresInSeconds;

    public static File defaultFile() {
        return new File(System.getProperty("stubs.signin", "stubs/signin-user.json"));
    }

    public static SignInUser load() throws IOException {
        return load(defaultFile());
    }

    public static SignInUser load(final File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            SignInUser signInUser = new Gson().fromJson(reader, SignInUser.class);
            if (signInUser == null || signInUser.user == null || signInUser.user.isEmpty()
                    || signInUser.accessToken == null || signInUser.accessToken.isEmpty()) {
                throw new IOException(file + " names no user or no access token");
            }
            return signInUser;
        }
    }

    /** True when the address's part before '@' is this user (letter case ignored, as in e-mail addresses). */
    public boolean isAddressOf(final String address) {
        if (address == null) {
            return false;
        }
        int at = address.indexOf('@');
        String localPart = at < 0 ? address : address.substring(0, at);
        return localPart.equalsIgnoreCase(user);
    }
}
