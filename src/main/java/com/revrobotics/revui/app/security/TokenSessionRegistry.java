/*
 * Issues session tokens and tracks the current role of each one, READER or LEADER, in a concurrent
 * map. A single AtomicBoolean marks whether the leader slot is free. generateToken and
 * promoteToLeader claim the slot with getAndSet(false), and releaseLeader and invalidateToken give
 * it back when a LEADER token is demoted or removed. Each token is a random UUID followed by the
 * role it started with.
 */
package com.revrobotics.revui.app.security;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@ApplicationScoped
public class TokenSessionRegistry {
  /**
   * True means the leader slot is free; it starts free.
   */
  private final AtomicBoolean isLeaderAvailable = new AtomicBoolean(true);
  
  private final Map<String, String> tokenToRoleMap = new ConcurrentHashMap<>();
  
  public String generateToken(boolean wantLeader) {
    String token = UUID.randomUUID().toString();
    String role = "READER";
    // getAndSet runs only when wantLeader is true, so a reader request never claims the slot; of
    // two concurrent leader requests, only one sees true.
    if (wantLeader && this.isLeaderAvailable.getAndSet(false))
      role = "LEADER"; 
    // For example, a granted leader request yields a token ending in "-LEADER". After a promotion
    // or release the suffix no longer changes, and only the map holds the current role.
    token = token + "-" + role;
    this.tokenToRoleMap.put(token, role);
    return token;
  }
  
  public String getRoleForToken(String token) {
    // Returns null for an unknown or invalidated token.
    return this.tokenToRoleMap.get(token);
  }
  
  public boolean promoteToLeader(String token) {
    String currentRole = this.tokenToRoleMap.get(token);
    if (currentRole == null)
      return false; 
    if ("LEADER".equals(currentRole))
      return true; 
    // The slot is claimed before the map changes, so two readers racing to be promoted cannot both
    // succeed.
    if (!this.isLeaderAvailable.getAndSet(false))
      return false; 
    // replace succeeds only if the role is still the one read above; otherwise the slot is given
    // back so that it stays available.
    if (!this.tokenToRoleMap.replace(token, currentRole, "LEADER")) {
      this.isLeaderAvailable.set(true);
      return false;
    }
    return true;
  }
  
  public boolean releaseLeader(String token) {
    String currentRole = this.tokenToRoleMap.get(token);
    // An unknown token or a reader returns false and changes nothing.
    if (!"LEADER".equals(currentRole))
      return false; 
    this.tokenToRoleMap.put(token, "READER");
    this.isLeaderAvailable.set(true);
    return true;
  }
  
  public void invalidateToken(String token) {
    String role = this.tokenToRoleMap.remove(token);
    // Removing a LEADER token frees the slot; removing a reader or an unknown token leaves the
    // slot unchanged.
    if ("LEADER".equals(role))
      this.isLeaderAvailable.set(true); 
  }
  
  public void onlyForTestingOpenToken(String token) {
    this.tokenToRoleMap.put(token, "LEADER");
  }
}
