/* Stand-in for the maker's REVLibDriver library: there are no start-up side effects to disable. */
void disableStartupSideEffects(void) {
}
