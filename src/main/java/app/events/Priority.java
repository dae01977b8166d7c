package app.events;

/** Upload priority of a transport context. */
public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
