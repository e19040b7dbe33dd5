package com.revrobotics.revui.app.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.revrobotics.RunningApp;

import java.util.Set;

import org.junit.jupiter.api.Test;

/** The /v1/login websocket: roles, claim and release, broadcasts, pings and dropping silent clients. */
class LoginIT {
    @Test
    void handsTheLeaderRoleOver() throws Exception {
        try (var app = RunningApp.start(); var first = new LoginClient(app); var second = new LoginClient(app)) {
            assertTrue(first.token.endsWith("-LEADER") && second.token.endsWith("-READER"));
            second.send("claim");
            assertEquals("READER", second.next(), "the slot is taken");
            first.send("release");
            // Every session hears of the change, the sender too, which also gets its role back.
            assertEquals(Set.of("READER", "leaderAvailable"), Set.of(first.next(), first.next()));
            assertEquals("leaderAvailable", second.next());
            second.send("claim");
            assertEquals(Set.of("LEADER", "leaderUnavailable"), Set.of(second.next(), second.next()));
            assertEquals("leaderUnavailable", first.next());
        }
    }

    @Test
    void dropsASilentLeaderAndFreesTheSlot() throws Exception {
        try (var app = RunningApp.start(); var silent = new LoginClient(app); var live = new LoginClient(app)) {
            silent.silent = true;
            assertEquals("leaderAvailable", live.next());
            assertTrue(silent.closed, "the silent client is dropped");
            assertTrue(silent.pings > 0 && live.pings > 0, "both were pinged");
        }
    }
}
