/*
 * Runtime-readable marker giving a subcommand method its name, help text, minimum argument count,
 * player-only flag and permission.
 */
package me.ralrotec.CustomBoard.Command;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Cmd {

    String value();

    String description();

    int minArgs();

    boolean onlyPlayer() default false;

    String permission() default "";
}
