package io.quarkus.security.identity;

import io.quarkus.arc.AbstractAnnotationLiteral;

public class RunAsUser_ArcAnnotationLiteral extends AbstractAnnotationLiteral implements RunAsUser {

    private final java.lang.String user;
    private final java.lang.String[] roles;

    public RunAsUser_ArcAnnotationLiteral(java.lang.String user,
            java.lang.String[] roles) {
        this.user = user;
        this.roles = roles;
    }

    /**
     *
     * @return the annotation type
     */
    public java.lang.Class annotationType() {
        return RunAsUser.class;
    }

    /**
     *
     * @return the {@link io.quarkus.security.identity.RunAsUser#user()} value
     */
    public java.lang.String user() {
        return user;
    }

    /**
     *
     * @return the {@link io.quarkus.security.identity.RunAsUser#roles()} value
     */
    public java.lang.String[] roles() {
        return roles;
    }

    /**
     * <p/>
     * Two annotation literals of the same type are equal iff all their members are equal.
     * <p/>
     * {@inheritDoc}
     *
     * @return true if the objects are equal
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunAsUser)) {
            return false;
        }
        // Comparison goes through the accessor methods, so any RunAsUser implementation with the
        // same values is equal, not only this class.
        io.quarkus.security.identity.RunAsUser other = (io.quarkus.security.identity.RunAsUser) obj;
        // A null user would throw here and in hashCode; callers must supply a non-null user.
        if (!this.user.equals(other.user())) {
            return false;
        }
        // Arrays.equals compares contents, so two literals with equal role arrays match even when
        // the arrays are different objects.
        if (!java.util.Arrays.equals(roles, other.roles())) {
            return false;
        }
        return true;
    }

    /**
     * <p/>
     * The hash code is equal to the sum of hash codes of annotation members. For the
     * {@link RunAsUser} annotation, it is:
     *
     * <pre>
     * (127 * "user".hashCode()) ^ member.getValue().hashCode()
     *      plus
     * (127 * "roles".hashCode()) ^ java.util.Arrays.hashCode(member.getValue())
     * </pre>
     *
     * @return hash code of this literal
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // Each member contributes (127 * member name hash) XOR value hash, and the parts are
        // summed, so the result matches what the annotation contract requires of any RunAsUser
        // instance.
        hashCode += ((127 * "user".hashCode()) ^ user.hashCode());
        // Arrays.hashCode hashes the contents, in step with Arrays.equals above; a null roles
        // array hashes to 0.
        hashCode += ((127 * "roles".hashCode()) ^ java.util.Arrays.hashCode(roles));
        return hashCode;
    }

    /**
     *
     * @return the {@link io.quarkus.security.identity.RunAsUser} literal as String
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("@io.quarkus.security.identity.RunAsUser(");
        builder.append("user=");
        builder.append(user);
        builder.append(", ");
        builder.append("roles=");
        // Arrays.toString prints the elements, e.g. "[admin, user]", rather than the array
        // identity.
        builder.append(java.util.Arrays.toString(roles));
        builder.append(')');
        return builder.toString();
    }
}
