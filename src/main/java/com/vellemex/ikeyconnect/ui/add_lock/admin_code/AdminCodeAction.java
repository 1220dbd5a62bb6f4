/*
 * Defines action markers: an abstract base with five final nested subclasses, each holding a
 * shared INSTANCE created when its class loads. None carries data, so callers tell actions apart
 * by subclass type or by comparing against INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

public abstract class AdminCodeAction {
   public AdminCodeAction() {
   }

   public static final class DismissAction extends AdminCodeAction {
      /**
       * The public constructor still allows other instances, so an identity check against INSTANCE
       * fails for those while a type check does not.
       */
      public static final AdminCodeAction.DismissAction INSTANCE = new AdminCodeAction.DismissAction();

      public DismissAction() {
         super();
      }
   }

   public static final class DeleteAction extends AdminCodeAction {
      public static final AdminCodeAction.DeleteAction INSTANCE = new AdminCodeAction.DeleteAction();

      public DeleteAction() {
         super();
      }
   }

   public static final class ResetAction extends AdminCodeAction {
      public static final AdminCodeAction.ResetAction INSTANCE = new AdminCodeAction.ResetAction();

      public ResetAction() {
         super();
      }
   }

   public static final class EditAction extends AdminCodeAction {
      public static final AdminCodeAction.EditAction INSTANCE = new AdminCodeAction.EditAction();

      public EditAction() {
         super();
      }
   }

   public static final class SaveAction extends AdminCodeAction {
      public static final AdminCodeAction.SaveAction INSTANCE = new AdminCodeAction.SaveAction();

      public SaveAction() {
         super();
      }
   }
}
